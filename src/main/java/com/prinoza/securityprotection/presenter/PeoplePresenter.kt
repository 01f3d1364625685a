/*
 * Loads one page of People for pageIndex through PeopleServiceImpl and hands the list to the
 * view's onPeopleListResult. The network check, showLoading and lifecycle-bound excute run in the
 * same order as in the other presenters.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.presenter.view.PeopleView
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class PeoplePresenter  @Inject constructor(): BasePresenter<PeopleView>() {

    @Inject
    lateinit var peopleServiceImpl: PeopleServiceImpl

    fun peopleList(pageIndex:Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // The subscriber is typed for a nullable list, so onPeopleListResult must cope with null.
        excute(peopleServiceImpl.peopleList(pageIndex),object :BaseSubscriber<List<People>?>(mView){
            override fun onNext(t: List<People>?) {
                super.onNext(t)
                mView.onPeopleListResult(t)
            }
        },lifecycleProvider)
    }
}
