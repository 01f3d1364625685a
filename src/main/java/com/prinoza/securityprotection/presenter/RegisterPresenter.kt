/*
 * Drives sign-up in two steps. getCodeKey fetches a server key, hashes it and chains straight into
 * sendCode, whose success triggers onCodeResult. register then submits mobile, code and password
 * and passes the server's string to onRegisterResult. Each call checks the network first and shows
 * loading before its request.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.baselibrary.utils.Md5Utils
import com.prinoza.securityprotection.presenter.view.RegisterView
import com.prinoza.securityprotection.service.impl.UserServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class RegisterPresenter @Inject constructor(): BasePresenter<RegisterView>() {

    @Inject
    lateinit var userServiceImpl: UserServiceImpl

    fun register(mobile: String,code:String,password:String){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        excute(userServiceImpl.register(mobile,code,password),object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) {
                super.onNext(t)
                mView.onRegisterResult(t)
            }
        },lifecycleProvider)

    }


    /**
     * The mobile is not sent with the key request; it is only carried into sendCode once the key
     * arrives.
     */
    fun getCodeKey(mobile:String){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        excute(userServiceImpl.codeKey(),object : BaseSubscriber<String>(mView){
            override fun onNext(t: String) {
                super.onNext(t)
                // The code request key is md5(md5(serverKey) with every "a" replaced by "1")
                sendCode(mobile,Md5Utils.encode(Md5Utils.encode(t).replace("a","1")))
            }
        },lifecycleProvider)
    }

    fun sendCode(mobile: String,key:String){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        excute(userServiceImpl.code(mobile,key),object : BaseSubscriber<Any>(mView){
            override fun onNext(t: Any) {
                super.onNext(t)
                mView.onCodeResult()
            }
        },lifecycleProvider)
    }





}
