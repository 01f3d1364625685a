/*
 * Fetches the notice from AdvServiceImpl and hands the Notice to NoticeView.onResult. When
 * checkNetWork() is false, getNotices returns before showing loading or making the request.
 * Otherwise it subscribes through excute, tied to lifecycleProvider.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.Notice
import com.prinoza.securityprotection.presenter.view.NoticeView
import com.prinoza.securityprotection.service.impl.AdvServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class NoticePresenter @Inject constructor() : BasePresenter<NoticeView>() {
    @Inject
    lateinit var advServiceImpl: AdvServiceImpl

    fun getNotices() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(advServiceImpl.peopleNotice(), object : BaseSubscriber<Notice>(mView) {
            override fun onNext(t: Notice) {
                super.onNext(t)
                mView.onResult(t)
            }
        }, lifecycleProvider)
    }
}
