/*
 * Presenter for code-based login with a two-step code request. getCodeKey fetches a key string,
 * then sendCode derives a value from it and posts it with the mobile; login posts mobile and code
 * and forwards the integer result. Every method returns silently when checkNetWork fails and
 * otherwise shows loading before subscribing.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.baselibrary.utils.Md5Utils
import com.prinoza.securityprotection.presenter.view.LoginView
import com.prinoza.securityprotection.service.impl.UserServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter<LoginView>() {

    @Inject
    lateinit var userServiceImpl: UserServiceImpl

    fun login(mobile:String,code:String){
        if (!checkNetWork()){
            return
        }

        mView.showLoading()
        userServiceImpl.login(mobile, code).excute(object : BaseSubscriber<Int>(mView){
            override fun onNext(t: Int) {
                super.onNext(t)
                mView.onLoginResult(t)
            }
        },lifecycleProvider)
    }

    /**
     * The mobile argument is not sent to codeKey; it is only carried into sendCode once the key
     * arrives.
     */
    fun getCodeKey(mobile:String){
        if (!checkNetWork()){
            return
        }

        mView.showLoading()
        userServiceImpl.codeKey().excute(object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) {
                super.onNext(t)
                // Passes the fetched string through Md5Utils.encode, replaces every "a" with "1",
                // then encodes that result again; sendCode repeats the network check and calls
                // showLoading a second time.
                sendCode(mobile, Md5Utils.encode(Md5Utils.encode(t).replace("a","1")))
            }
        },lifecycleProvider)
    }

    fun sendCode(mobile:String,key:String){
        if (!checkNetWork()){
            return
        }

        mView.showLoading()
        userServiceImpl.code(mobile, key).excute(object : BaseSubscriber<Any>(mView){
            override fun onNext(t: Any) {
                super.onNext(t)
                mView.onCodeResult()
            }
        },lifecycleProvider)
    }
}
