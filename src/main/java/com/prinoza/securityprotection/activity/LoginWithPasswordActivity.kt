/*
 * Handles login by phone number and password, with links to LoginActivity for code login, to
 * RegisterActivity and to two rule pages. The login button checks both fields and calls
 * LoginWithPasswordPresenter. On success it replies through LoginView, and the session is stored
 * in AppPrefsUtils before MainActivity opens.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.view.View
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.injection.component.DaggerLoginComponent
import com.prinoza.securityprotection.injection.module.UserModule
import com.prinoza.securityprotection.presenter.LoginWithPasswordPresenter
import com.prinoza.securityprotection.presenter.view.LoginView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import kotlinx.android.synthetic.main.activity_login_with_password.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class LoginWithPasswordActivity:BaseMvpActivity<LoginWithPasswordPresenter>(),View.OnClickListener, LoginView{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_with_password)
        mBtnLogin.onClick(this)
        mTvRegister.onClick(this)
        mIvQuick.onClick(this)
        mTvLoginRule.onClick(this)
        mTvLoginRule1.onClick(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.mIvQuick ->{
                startActivity<LoginActivity>()
            }
            R.id.mTvRegister ->{
                startActivity<RegisterActivity>()
            }
            R.id.mBtnLogin ->{
                var mobile = mEtMobile.text
                if(mobile.isEmpty()){
                    toast("请输入手机号")
                    return@onClick
                }
                var password = mEtPassword.text
                if(password.isEmpty()){
                    toast("请输入密码")
                    return@onClick
                }
                // Both values are passed as typed. Only empty fields are rejected, and whitespace
                // is not trimmed.
                mPresenter.login(mobile.toString(),password.toString())
            }
            R.id.mTvLoginRule ->{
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
        // Attaching the view lets the presenter call onLoginResult on this activity.
        mPresenter.mView = this
    }

    override fun onLoginResult(isPay: Int) {
        AppPrefsUtils.putBoolean("login_status",true)
        AppPrefsUtils.putInt("pay",isPay)
        AppPrefsUtils.putString("mobile",mEtMobile.text.toString())
        // Unlike LoginActivity, no task flags are set. Only this screen is finished, and any
        // activities opened before it stay in the back stack.
        startActivity<MainActivity>()
        finish()
    }

    /**
     * This screen never asks for a code, so there is nothing to do here. The method exists only
     * because LoginView declares it.
     */
    override fun onCodeResult() {
    }
}
