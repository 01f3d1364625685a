/*
 * Presenter for mobile-and-password login: after a network check it shows loading, calls
 * loginWithPassword, and passes the integer result to the same LoginView callback that
 * LoginPresenter uses.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.presenter.view.LoginView
import com.prinoza.securityprotection.service.impl.UserServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class LoginWithPasswordPresenter @Inject constructor() : BasePresenter<LoginView>() {

    @Inject
    lateinit var userServiceImpl: UserServiceImpl

    /**
     * Returns without touching the view when checkNetWork fails, so no loading indicator appears.
     */
    fun login(mobile:String,password:String){
        if (!checkNetWork()){
            return
        }

        mView.showLoading()
        userServiceImpl.loginWithPassword(mobile, password).excute(object : BaseSubscriber<Int>(mView){
            override fun onNext(t: Int) {
                super.onNext(t)
                mView.onLoginResult(t)
            }
        },lifecycleProvider)
    }
}
