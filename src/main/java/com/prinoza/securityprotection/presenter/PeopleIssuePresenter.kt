/*
 * Forwards a person report's eleven text fields unchanged to PeopleServiceImpl.peopleIssue and
 * runs the call through excute, tied to lifecycleProvider. When a value arrives, it calls the
 * view's onResult with no payload.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.presenter.view.PeopleIssueView
import com.prinoza.securityprotection.service.impl.PeopleServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class PeopleIssuePresenter  @Inject constructor(): BasePresenter<PeopleIssueView>() {
    @Inject
    lateinit var peopleServiceImpl: PeopleServiceImpl


    fun peopleIssue(Title:String,Img:String,UserName:String,Explain:String,MoneyReward:String,Mobile:String,Remarks:String,LoeadingUserMobile:String,Sex:String,Age:String,MissingAddress:String){
        // When offline, the method returns before showLoading, so no request is made.
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        excute(peopleServiceImpl.peopleIssue(Title,Img,UserName,Explain,MoneyReward,Mobile,Remarks,LoeadingUserMobile,Sex,Age,MissingAddress),object :BaseSubscriber<Any>(mView){
            override fun onNext(t: Any) {
                super.onNext(t)
                // The response value t is discarded, so the view only learns that the call
                // succeeded.
                mView.onResult()
            }
        },lifecycleProvider)
    }

}
