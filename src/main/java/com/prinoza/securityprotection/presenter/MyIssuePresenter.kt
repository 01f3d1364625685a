/*
 * Loads a page of people for a given mobile number and deletes issues, both through the injected
 * UserServiceImpl and both reporting to MyIssueView. Each method returns early when checkNetWork()
 * is false. Otherwise it shows loading and runs its request through excute, tied to
 * lifecycleProvider.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.presenter.view.MyIssueView
import com.prinoza.securityprotection.service.impl.UserServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class MyIssuePresenter @Inject constructor() : BasePresenter<MyIssueView>() {
    @Inject
    lateinit var userServiceImpl: UserServiceImpl
    fun peopleList(pageIndex:Int,loadingUserMobile:String){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(userServiceImpl.myPeopleList(pageIndex, loadingUserMobile),
                object : BaseSubscriber<List<People>?>(mView) {
                    override fun onNext(t: List<People>?) {
                        super.onNext(t)
                        mView.onPeopleListResult(t)
                    }
                }, lifecycleProvider)
    }
    /**
     * Only id is sent to the server. position is handed back unchanged to onDeleteResult after a
     * successful reply, and the String reply itself is dropped.
     */
    fun deleteIssue(id:Int,position:Int){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(userServiceImpl.deleteIssue(id), object : BaseSubscriber<String>(mView) {
            override fun onNext(t: String) {
                super.onNext(t)
                mView.onDeleteResult(position)
            }
        }, lifecycleProvider)
    }
}
