/*
 * Fetches rule text for the given StringReq through AdvServiceImpl.rule and passes the returned
 * string to the view's onResult. The usual network check, showLoading and lifecycle-bound excute
 * run first.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.protocal.StringReq
import com.prinoza.securityprotection.presenter.view.RuleView
import com.prinoza.securityprotection.service.impl.AdvServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class RulePresenter @Inject constructor(): BasePresenter<RuleView>(){

    @Inject
    lateinit var advServiceImpl: AdvServiceImpl

    fun rule(req:StringReq){
        // Returning early when offline leaves the view without any callback.
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        excute(advServiceImpl.rule(req),object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) {
                super.onNext(t)
                mView.onResult(t)
            }
        },lifecycleProvider)
    }
}
