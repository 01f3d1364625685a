/*
 * Binds a scanned mobile number to the current user. scan passes the saved "mobile" preference as
 * the first argument, the scanned number as the second and a fixed 0 as the third, then gives the
 * resulting PeopleBind to onScanResult.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.presenter.view.ScanView
import com.prinoza.securityprotection.service.impl.LocationServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import com.kotlin.base.utils.AppPrefsUtils

import javax.inject.Inject

class ScanPresenter @Inject constructor(): BasePresenter<ScanView>() {

    @Inject
    lateinit var locationServiceImpl: LocationServiceImpl


    fun scan(mobile: String){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // The stored mobile is read on every call, so a change to the preference applies to the
        // next scan.
        excute(locationServiceImpl.bindPeopleByMobile(AppPrefsUtils.getString("mobile"),mobile,0),object : BaseSubscriber<PeopleBind>(mView){
            override fun onNext(t: PeopleBind) {
                super.onNext(t)
                mView.onScanResult(t)
            }
        },lifecycleProvider)
    }
}
