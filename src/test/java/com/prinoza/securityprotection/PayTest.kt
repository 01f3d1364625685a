/*
 * Runs the payment screens in Robolectric against the stub server State that Host.server()
 * returns. payScreen puts a user keyed by the test mobile number into the server and stores the
 * same number in AppPrefsUtils. It then builds PayActivity and returns once the amount reads
 * 29.90. pay picks a payment radio and presses the pay button, which leaves an order on the
 * server. wechatAnswers plays WeChat's side by launching WXPayEntryActivity with a PayResp bundle,
 * so it is only called after pay. Whether the app counts as paid is read back from the "pay" int
 * in the app_prefs preferences.
 */
package com.prinoza.securityprotection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.HintActivity
import com.prinoza.securityprotection.activity.PayActivity
import com.prinoza.securityprotection.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.User
import java.security.MessageDigest

/** The hint leads to the pay screen; Alipay answers unpaid here; WeChat's answer comes back through its entry activity. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val me = "13800000001"
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the app_prefs file directly, giving 0 while the key was never written, as before any
     * successful payment; the WeChat test expects 1 after ERR_OK.
     */
    private fun paid() = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("pay", 0)

    /** A logged-in user on the pay screen, with the amount shown. */
    private fun payScreen(s: State, intent: Intent = Intent(app, PayActivity::class.java)): ActivityController<PayActivity> {
        s.users[me] = User(1, me, "secret1", "2024-01-01 08:00:00")
        AppPrefsUtils.putString("mobile", me)
        val c = Robolectric.buildActivity(PayActivity::class.java, intent).setup()
        // The amount text is the condition handed to Host.until, so the clicks that follow happen
        // only once the screen shows its price.
        Host.until { c.get().findViewById<TextView>(R.id.mTvMoney).text.toString() == "29.90" }
        return c
    }

    /**
     * The radio is clicked before the pay button, and the order's payType recorded by the server
     * follows that choice: 1 for rb_ali and 2 for rb_wx in the tests below.
     */
    private fun pay(c: ActivityController<PayActivity>, radio: Int) {
        c.get().findViewById<View>(radio).performClick()
        c.get().findViewById<View>(R.id.mBtnPay).performClick()
    }

    /** WeChat hands its pay result to the app's entry activity. */
    private fun wechatAnswers(errCode: Int) {
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode; prepayId = "wx1" }.toBundle(it) }
        val pkg = "com.tencent.mm"
        // The SDK's checksum: hex MD5 of characters 1..8 of (content + sdkVersion + package + "mMcShCsTr").
        val md5 = MessageDigest.getInstance("MD5").digest("0${pkg}mMcShCsTr".substring(1, 9).toByteArray()).joinToString("") { "%02x".format(it) }
        // Besides the PayResp bundle, the intent names com.tencent.mm as the sending package and
        // carries the checksum as the bytes of the hex string, not as the raw 16-byte digest.
        val intent = Intent(app, WXPayEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", md5.toByteArray())
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup()
        // setup() has already taken the entry activity through its start, so isFinishing here
        // shows it handled the response and closed itself straight away.
        assertTrue(entry.get().isFinishing)
        // Each answer gets its own entry activity, destroyed here before the next call builds
        // another.
        entry.destroy()
    }

    @Test
    fun hintOpensPayAndAlipayAnswersUnpaid() {
        val s = Host.server()
        val hint = Robolectric.buildActivity(HintActivity::class.java).setup().get()
        hint.findViewById<View>(R.id.mBtnPay).performClick()
        // nextStartedActivity removes the intent it returns; that same intent then starts
        // PayActivity, so the pay screen gets whatever extras the hint put in it.
        val next = shadowOf(hint).nextStartedActivity
        assertEquals(PayActivity::class.java.name, next.component!!.className)
        assertTrue(hint.isFinishing)
        val c = payScreen(s, next)
        pay(c, R.id.rb_ali)
        Host.until { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }
        // Exactly one order exists on the server, with payType 1 for Alipay.
        assertEquals(listOf(1), s.orders.values.map { it.payType })
        assertFalse(c.get().isFinishing)
        assertEquals(0, paid())
        c.destroy()
    }

    @Test
    fun wechatResultReachesPayScreenThroughTheBus() {
        val s = Host.server()
        val c = payScreen(s)
        pay(c, R.id.rb_wx)
        // A hidden loading dialog marks the order request as answered, so the order exists before
        // WeChat's answers are sent.
        Host.until { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(listOf(2), s.orders.values.map { it.payType })
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        // A cancel only shows this toast; the next lines check that the screen stays open and
        // unpaid.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertFalse(c.get().isFinishing)
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        // Asserted without waiting, so the success result has to reach the pay screen while the
        // entry activity is being set up.
        assertTrue(c.get().isFinishing)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, paid())
        c.destroy()
    }
}
