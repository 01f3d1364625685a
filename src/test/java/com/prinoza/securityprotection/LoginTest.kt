/*
 * Covers the three sign-in screens (password login, code login and registration) against the local
 * test server, with each test starting it with fresh state. Text is typed straight into the views
 * and buttons are clicked. Host.until pumps the main looper until the expected toast or finish
 * shows, because the server answers arrive asynchronously. Results are read from three places: the
 * toast, the app's prefs (login flag, mobile, and a pay value read from the app_prefs file), and
 * the server state (users, verification codes, and keys that each work once). The last test calls
 * the presenter directly to pin down how the send-code value must be derived.
 */
package com.prinoza.securityprotection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.baselibrary.utils.Md5Utils
import com.prinoza.securityprotection.activity.LoginActivity
import com.prinoza.securityprotection.activity.LoginWithPasswordActivity
import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.User
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val mobile = "13800000001"

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<TextView>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads pay straight from the app_prefs file, with -1 when it is absent, so a missing write
     * can be told apart from a stored 0.
     */
    private fun pay() = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getInt("pay", -1)

    /** A wrong password shows the server's message; the right one stores the login and opens the map. */
    @Test
    fun passwordLogin() {
        val s = Host.server()
        // The user is marked paid, so a good login should copy 1 into the pay pref.
        s.users[mobile] = User(1, mobile, "secret", "2024-01-01 00:00:00").apply { paid = 1 }
        val a = Robolectric.buildActivity(LoginWithPasswordActivity::class.java).setup().get()
        a.type(R.id.mEtMobile, mobile)
        a.type(R.id.mEtPassword, "wrong")
        a.click(R.id.mBtnLogin)
        Host.until { toast() == "手机号或密码错误" }
        // A refused login must leave the stored login flag unset.
        assertFalse(AppPrefsUtils.getBoolean("login_status"))
        a.type(R.id.mEtPassword, "secret")
        a.click(R.id.mBtnLogin)
        Host.until { a.isFinishing }
        // nextStartedActivity pops the started intent, so it can be read only once.
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(AppPrefsUtils.getBoolean("login_status"))
        assertEquals(1, pay())
        assertEquals(mobile, AppPrefsUtils.getString("mobile"))
    }

    /** Code login: send code (key, md5 rule, countdown), then code login opens the map in a new task. */
    @Test
    fun codeLogin() {
        val s = Host.server()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val send = a.findViewById<TextView>(R.id.mTvSendCode)
        a.type(R.id.mEtMobile, mobile)
        send.performClick()
        Host.until { toast() == "发送成功" }
        assertFalse(send.isEnabled)
        assertEquals("60秒后重发", send.text.toString())
        // Advancing the looper clock by 61 seconds runs the whole 60-second countdown; after it,
        // the button is enabled again and shows its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(send.isEnabled)
        assertEquals(a.getString(R.string.send_code), send.text.toString())

        // The code the server generated for this mobile is read back from its state, so the test
        // needs no fixed code.
        a.type(R.id.mEtCode, s.codes[mobile]!!)
        a.click(R.id.mBtnLogin)
        Host.until { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Only the two task flags are masked out, so any other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(AppPrefsUtils.getBoolean("login_status"))
        // This account is created by the code login itself, with no paid mark, and pay ends up as
        // a stored 0 rather than absent.
        assertEquals(0, pay())
        assertEquals(mobile, AppPrefsUtils.getString("mobile"))
        assertTrue(s.users.containsKey(mobile))
    }

    /** Register: send code, fill the form, register -> toast and back; the server holds the account. */
    @Test
    fun register() {
        val s = Host.server()
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        a.type(R.id.mEtMobile, mobile)
        a.click(R.id.mTvSendCode)
        Host.until { toast() == "发送成功" }
        a.type(R.id.mEtCode, s.codes[mobile]!!)
        a.type(R.id.mEtPassword, "secret")
        a.type(R.id.mEtPasswordConfirm, "secret")
        a.click(R.id.mBtnRegister)
        Host.until { toast() == "注册成功" }
        assertTrue(a.isFinishing)
        // The server keeps the password exactly as typed, so it compares equal to the plain text.
        assertEquals("secret", s.users[mobile]!!.password)
    }

    /** Each form checks its fields in order and stops at the first empty one, sending nothing. */
    @Test
    fun formChecks() {
        val s = Host.server()
        val p = Robolectric.buildActivity(LoginWithPasswordActivity::class.java).setup().get()
        // Each click here happens before any request could be sent, so the toast can be read at
        // once without waiting.
        p.click(R.id.mBtnLogin)
        assertEquals("请输入手机号", toast())
        p.type(R.id.mEtMobile, mobile)
        p.click(R.id.mBtnLogin)
        assertEquals("请输入密码", toast())

        val c = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        c.click(R.id.mTvSendCode)
        assertEquals("请输入手机号", toast())
        c.click(R.id.mBtnLogin)
        assertEquals("请输入手机号", toast())
        c.type(R.id.mEtMobile, mobile)
        c.click(R.id.mBtnLogin)
        assertEquals("请输入验证码", toast())

        val r = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        r.click(R.id.mTvSendCode)
        assertEquals("请输入手机号", toast())
        // Each step fills one more field and expects the next message; the confirm field stays
        // empty, so a filled password leads to the mismatch message.
        for ((id, text, next) in listOf(
            Triple(R.id.mEtMobile, mobile, "请输入验证码"), Triple(R.id.mEtCode, "123456", "请输入密码"),
            Triple(R.id.mEtPassword, "secret", "两次密码不一致"))) {
            r.type(id, text)
            r.click(R.id.mBtnRegister)
            assertEquals(next, toast())
        }
        // A short wait gives any request that had been sent time to reach the server before its
        // state is checked as empty.
        Thread.sleep(300)
        assertTrue(s.keys.isEmpty() && s.users.isEmpty())
        assertFalse(r.isFinishing || p.isFinishing)
        // The code-login screen started nothing either.
        assertNull(shadowOf(c).nextStartedActivity)
    }

    /** The code key rule: md5(md5(key) with "a" -> "1"); the server refuses any other value and each key works once. */
    @Test
    fun codeKeyRule() {
        val s = Host.server()
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val key = "key-1"
        // The rule replaces 'a', so the key's hash must contain one; otherwise the refused value
        // and the accepted value below would be the same.
        assertTrue(Md5Utils.encode(key).contains('a'))
        s.keys.add(key)
        // Hashing twice without the replacement is refused, and no code is stored for the mobile.
        a.mPresenter.sendCode(mobile, Md5Utils.encode(Md5Utils.encode(key)))
        Host.until { toast() == "验证失败，请重试" }
        assertNull(s.codes[mobile])
        val right = Md5Utils.encode(Md5Utils.encode(key).replace("a", "1"))
        a.mPresenter.sendCode(mobile, right)
        Host.until { toast() == "发送成功" }
        // The server stores a 6-character code and consumes the key, so sending the same value
        // again is refused.
        assertTrue(s.codes[mobile]!!.length == 6 && s.keys.isEmpty())
        a.mPresenter.sendCode(mobile, right)
        Host.until { toast() == "验证失败，请重试" }
    }
}
