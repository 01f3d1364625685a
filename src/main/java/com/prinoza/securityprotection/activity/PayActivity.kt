/*
 * Shows the amount due, lets the user pick Alipay or WeChat, asks the presenter for payment
 * parameters and hands them to the matching payment SDK. The presenter answers through
 * onMoneyResult and onResult. The Alipay result comes back inside onResult. The WeChat result
 * arrives later as a WxPayResultEvent on the bus, which initObserve subscribes to in onCreate and
 * onDestroy unregisters. Both success paths store "pay" as 1 and close the screen.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.view.View

import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.PayInfo
import com.prinoza.securityprotection.event.WxPayResultEvent
import com.prinoza.securityprotection.injection.component.DaggerPayComponent
import com.prinoza.securityprotection.injection.module.PayModule
import com.prinoza.securityprotection.presenter.PayPresenter
import com.prinoza.securityprotection.presenter.view.PayView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_pay.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.toast
import org.jetbrains.anko.uiThread

class PayActivity : BaseMvpActivity<PayPresenter>(),PayView,View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)
        initObserve()
        // The amount is requested as soon as the screen opens and comes back through
        // onMoneyResult.
        mPresenter.payMoney()
        mBtnPay.onClick(this)
        back.onClick(this)
    }

    override fun injectComponent() {
        DaggerPayComponent.builder().activityComponent(mActivityComponent).payModule(PayModule()).build().inject(this)
        // The presenter reports back through mView, so it has to point at this activity before any
        // presenter call.
        mPresenter.mView = this
    }

    override fun onMoneyResult(result: String) {
        mTvMoney.text = result
    }

    override fun onResult(result: PayInfo) {
        // The branch follows the radio selection at the moment the response arrives: rb_ali means
        // Alipay, and any other choice means WeChat.
        if (mRgBtn.checkedRadioButtonId==R.id.rb_ali) {
            // payV2 blocks while the Alipay flow runs, so it runs off the main thread, and its
            // result is handled back on the UI thread.
            doAsync {
                // The order string arrives HTML-escaped
                val map = PayTask(this@PayActivity).payV2(result.Alipay.replace("&amp;","&"),true)
                uiThread {
                    // Only resultStatus "9000" counts as success; any other status shows the SDK's
                    // memo text instead.
                    if (map["resultStatus"]=="9000") {
                        toast("支付成功")
                        // Sets the same "pay" flag that the WeChat path sets in initObserve.
                        AppPrefsUtils.putInt("pay",1)
                        finish()
                    }else{
                        toast("支付失败"+map["memo"])
                    }
                }
            }
        }else {
            val wxPay = result.WeChat
            // No result is returned here; the outcome arrives later as a WxPayResultEvent handled
            // in initObserve.
            val wxapi = WXAPIFactory.createWXAPI(this, null)
            wxapi.registerApp(wxPay.appId)
            val req = PayReq()
            req.appId = wxPay.appId
            req.partnerId = wxPay.partnerId
            req.prepayId = wxPay.prepayId
            req.nonceStr = wxPay.nonceStr
            req.timeStamp = wxPay.timeStamp
            req.packageValue = wxPay.packageValue
            req.sign = wxPay.sign
            wxapi.sendReq(req)
        }
    }

    private fun initObserve() {
        // Every WxPayResultEvent is treated as success, because its contents are never inspected.
        val subscription = Bus.observe<WxPayResultEvent>().subscribe {
            toast("支付成功")
            AppPrefsUtils.putInt("pay",1)
            finish()
        }
        // Ties the subscription to this activity so that Bus.unregister(this) in onDestroy drops
        // it.
        subscription.registerInBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.back -> finish()
            // The pay type code is 1 for Alipay and 2 otherwise, sent along with the mobile number
            // stored in prefs.
            R.id.mBtnPay -> mPresenter.payInfo(AppPrefsUtils.getString("mobile"),if (mRgBtn.checkedRadioButtonId==R.id.rb_ali) 1 else 2)
        }
    }
}
