/*
 * Handles login by phone number and SMS code. One onClick routes every click: send-code and login
 * check the inputs and call LoginPresenter, which replies through LoginView with onCodeResult or
 * onLoginResult. A successful login stores the session in AppPrefsUtils and restarts on
 * MainActivity in a fresh task.
 */
package com.prinoza.securityprotection.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.injection.component.DaggerLoginComponent
import com.prinoza.securityprotection.injection.module.UserModule
import com.prinoza.securityprotection.presenter.LoginPresenter
import com.prinoza.securityprotection.presenter.view.LoginView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class LoginActivity:BaseMvpActivity<LoginPresenter>(),View.OnClickListener, LoginView{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        mBtnLogin.onClick(this)
        mTvSendCode.onClick(this)
        mTvLoginRule.onClick(this)
        mTvLoginRule1.onClick(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.mTvSendCode ->{
                var mobile = mEtMobile.text
                // isEmpty only checks length, so input made of spaces passes and is sent as typed.
                // return@onClick leaves the whole handler.
                if(mobile.isEmpty()){
                    toast("请输入手机号")
                    return@onClick
                }
                mPresenter.getCodeKey(mobile.toString())
            }
            R.id.mBtnLogin ->{
                var mobile = mEtMobile.text
                if(mobile.isEmpty()){
                    toast("请输入手机号")
                    return@onClick
                }
                var code = mEtCode.text
                if(code.isEmpty()){
                    toast("请输入验证码")
                    return@onClick
                }
                mPresenter.login(mobile.toString(),code.toString())
            }
            R.id.mTvLoginRule ->{
                // RuleActivity receives "data" as "1" or "2" to tell the two rule links apart.
                startActivity<RuleActivity>("data" to "1")
            }
            R.id.mTvLoginRule1 ->{
                startActivity<RuleActivity>("data" to "2")
            }
        }
    }

    override fun injectComponent() {
        DaggerLoginComponent.builder().activityComponent(mActivityComponent).userModule(UserModule())
                .build().inject(this)
        mPresenter.mView = this
    }

    override fun onLoginResult(isPay:Int) {
        AppPrefsUtils.putBoolean("login_status",true)
        AppPrefsUtils.putInt("pay",isPay)
        // The mobile is read from the input field when the result arrives, not taken from the
        // value that was passed to login.
        AppPrefsUtils.putString("mobile",mEtMobile.text.toString())
        val intent = intentFor<MainActivity>()
        // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included. No
        // finish call is needed, and Back cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onCodeResult() {
        toast("发送成功")
        // The send-code view is told to start its request only after the presenter reports
        // success.
        mTvSendCode.requestSendVerifyNumber()
    }
}
