/*
 * Receives WeChat payment results. onCreate builds the IWXAPI and hands it the launching Intent,
 * and onNewIntent does the same for later Intents; the SDK then calls back onReq or onResp. onResp
 * acts only on pay-type responses. It shows a toast for success, user cancel or failure, and then
 * finishes the activity.
 */
package com.prinoza.securityprotection.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.eightbitlab.rxbus.Bus
import com.prinoza.securityprotection.event.WxPayResultEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付返回
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored Intent so that later getIntent calls return this Intent rather than
        // the one that first launched the activity.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX){
            when (baseResp.errCode) {
                0 -> {
                    Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show()
                    // Only a successful payment notifies Bus subscribers; cancel and failure just
                    // show a toast. The failure toast includes the errCode and errStr.
                    Bus.send(WxPayResultEvent())
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this,"支付取消",Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this,"支付失败，请重试:${baseResp.errCode}${baseResp.errStr}",Toast.LENGTH_SHORT).show()
                }
            }
            finish()
        }
    }
}
