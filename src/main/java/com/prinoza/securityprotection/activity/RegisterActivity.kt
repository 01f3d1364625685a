/*
 * Handles sign-up with a mobile number, a verification code and a password entered twice. Tapping
 * send-code asks the presenter for a code for the typed number. Only the presenter's onCodeResult
 * callback then calls requestSendVerifyNumber on the send-code view. The register button validates
 * the fields before calling the presenter, and onRegisterResult closes the screen. Two rule links
 * open RuleActivity with "1" or "2" as its data extra.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.view.View
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.injection.component.DaggerLoginComponent
import com.prinoza.securityprotection.injection.module.UserModule
import com.prinoza.securityprotection.presenter.RegisterPresenter
import com.prinoza.securityprotection.presenter.view.RegisterView
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_register.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class RegisterActivity : BaseMvpActivity<RegisterPresenter>(), RegisterView, View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        mBtnRegister.onClick(this)
        mTvSendCode.onClick(this)
        mTvLoginRule.onClick(this)
        mTvLoginRule1.onClick(this)
    }

    override fun injectComponent() {
        DaggerLoginComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.mView = this
    }

    /**
     * The isPay value is not used. A successful registration always just toasts and finishes.
     */
    override fun onRegisterResult(isPay: String) {
        toast("注册成功")
        finish()
    }

    /**
     * Runs only after the presenter reports the code as sent, so a failed request never reaches
     * requestSendVerifyNumber.
     */
    override fun onCodeResult() {
        toast("发送成功")
        mTvSendCode.requestSendVerifyNumber()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtnRegister -> {
                // Empty checks run in field order. The last check compares the two passwords as
                // exact strings, so "abc" and "abc " count as different and block the request.
                if (mEtMobile.text.toString().isEmpty()) {
                    toast("请输入手机号")
                    return
                }
                if (mEtCode.text.toString().isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                if (mEtPassword.text.toString().isEmpty()) {
                    toast("请输入密码")
                    return
                }
                if (mEtPassword.text.toString() != mEtPasswordConfirm.text.toString()) {
                    toast("两次密码不一致")
                    return
                }
                mPresenter.register(mEtMobile.text.toString(), mEtCode.text.toString(), mEtPassword.text.toString())
            }
            R.id.mTvSendCode -> {
                // Only the mobile number is required to request a code. The code and password
                // fields are ignored here.
                if (mEtMobile.text.toString().isEmpty()) {
                    toast("请输入手机号")
                    return
                }
                mPresenter.getCodeKey(mEtMobile.text.toString())
            }
            R.id.mTvLoginRule -> {
                // The "data" extra selects which rule RuleActivity fetches and shows.
                startActivity<RuleActivity>("data" to "1")
            }
            R.id.mTvLoginRule1 -> {
                startActivity<RuleActivity>("data" to "2")
            }
        }
    }
}
