/*
 * Loads one person's details by numeric id from the injected PeopleServiceImpl and passes the
 * People result to PeopleDetailView.onPeopleDetailResult. When checkNetWork() is false,
 * peopleDetail returns before showing loading. Otherwise the request runs through excute, bound to
 * lifecycleProvider.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.presenter.view.PeopleDetailView
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class PeopleDetailPresenter @Inject constructor() : BasePresenter<PeopleDetailView>() {
    @Inject
    lateinit var peopleServiceImpl: PeopleServiceImpl
    fun peopleDetail(id: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(peopleServiceImpl.peopleDetail(id), object : BaseSubscriber<People>(mView) {
            override fun onNext(t: People) {
                super.onNext(t)
                mView.onPeopleDetailResult(t)
            }
        }, lifecycleProvider)
    }
}
