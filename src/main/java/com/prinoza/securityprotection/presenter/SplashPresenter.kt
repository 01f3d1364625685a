/*
 * Requests splash entries from AdvServiceImpl.splash and delivers the list, typed as a non-null
 * List<Splash>, to the view's onSplashResult. It follows the same network check, showLoading and
 * lifecycle-bound excute sequence as the other presenters.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.Splash
import com.prinoza.securityprotection.presenter.view.SplashView
import com.prinoza.securityprotection.service.impl.AdvServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class SplashPresenter @Inject constructor(): BasePresenter<SplashView>(){

    /**
     * This field is set by injection, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var advServiceImpl: AdvServiceImpl

    fun splash(){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        excute(advServiceImpl.splash(),object : BaseSubscriber<List<Splash>>(mView){
            override fun onNext(t: List<Splash>) {
                super.onNext(t)
                mView.onSplashResult(t)
            }
        },lifecycleProvider)
    }
}
