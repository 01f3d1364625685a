/*
 * Requests payment details and a money value from the injected PayServiceImpl for PayView. Both
 * methods skip everything when checkNetWork() is false. Otherwise they show loading and subscribe
 * through excute with lifecycleProvider.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.PayInfo
import com.prinoza.securityprotection.presenter.view.PayView
import com.prinoza.securityprotection.service.impl.PayServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class PayPresenter @Inject constructor() : BasePresenter<PayView>() {
    @Inject
    lateinit var payServiceImpl: PayServiceImpl
    fun payInfo(mobile: String, type: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // The PayInfo reply goes to onResult, while payMoney's String reply goes to the separate
        // onMoneyResult, so the view receives the two results through different callbacks.
        excute(payServiceImpl.payInfo(mobile, type), object : BaseSubscriber<PayInfo>(mView) {
            override fun onNext(t: PayInfo) {
                super.onNext(t)
                mView.onResult(t)
            }
        }, lifecycleProvider)
    }

    fun payMoney() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(payServiceImpl.payMoney(), object : BaseSubscriber<String>(mView) {
            override fun onNext(t: String) {
                super.onNext(t)
                mView.onMoneyResult(t)
            }
        }, lifecycleProvider)
    }
}
