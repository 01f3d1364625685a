/*
 * Checks the main screen's tool buttons and drawer entries against the local test server, with two
 * users: the caller, and another user who has a stored position. Each activity built through start
 * is kept in started, so tearDown can pause, stop and destroy it, ignoring errors. The click
 * helper taps a view and pops the next started intent, which is null when the tap only opened a
 * dialog or asked for a permission. positive checks the latest alert's message, presses its
 * positive button and idles the looper. The tests walk the panorama choices, the customer-service
 * call, the permission denial and grant paths, both notice entries, and the drawer's rule,
 * cancel-account and logout rows.
 */
package com.prinoza.securityprotection

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.CustomScanActivity
import com.prinoza.securityprotection.activity.LoginActivity
import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.NoticeActivity
import com.prinoza.securityprotection.activity.PanoramaActivity
import com.prinoza.securityprotection.activity.RuleActivity
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.event.PeopleAddRefreshEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.Binding
import stubserver.State
import stubserver.User

/** The main screen's tools: panorama, customer service, notice, drawer; the permission branches. */
@RunWith(RobolectricTestRunner::class)
class MapToolsTest {
    private val me = "13800000001"
    private val him = "13800000002"
    /**
     * Controllers are kept so every activity is torn down after each test, including when an
     * assertion fails midway.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = started.forEach { runCatching { it.pause().stop().destroy() } }

    private fun loggedIn(): State {
        val s = Host.server()
        // Ids come from the server's counter, so each user and each binding gets a distinct id.
        s.users[me] = User(s.ids.incrementAndGet(), me, null, "2024-01-01 08:00:00")
        // Only the other user has coordinates; the panorama test later expects them in its intent.
        s.users[him] = User(s.ids.incrementAndGet(), him, null, "2024-01-01 08:00:00").apply { lat = "30.5"; lng = "114.3" }
        AppPrefsUtils.putString("mobile", me)
        AppPrefsUtils.putBoolean("login_status", true)
        AppPrefsUtils.putBoolean("isfasdadasoihf", true)
        return s
    }

    private fun grant(vararg perms: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)

    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).setup().also { started += it }.get()

    private fun main() = start(MainActivity::class.java)

    private fun Activity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        // nextStartedActivity consumes the intent, so each click sees only what that tap started.
        return shadowOf(this).nextStartedActivity
    }

    private fun Intent.isFor(c: Class<*>) = component?.className == c.name

    private fun positive(message: String) = ShadowAlertDialog.getLatestAlertDialog().let {
        assertEquals(message, shadowOf(it).message)
        it.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun panoramaAtMyLocationOrAtAPickedPerson() {
        val s = loggedIn()
        // The binding, keyed by the pair, links the caller to the other user on the server.
        s.bindings[me to him] = Binding(s.ids.incrementAndGet(), me, him, 0)
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = main()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = System.currentTimeMillis() }
        shadowOf(a.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        Host.until { s.users[me]!!.lat == "31.2" }
        val here = a.click(R.id.mTvPanorama)!!
        val view = start(PanoramaActivity::class.java, here).findViewById<TextView>(R.id.mPanoramaView)
        // With no bound person on the map yet, the panorama opens at the caller's own fix, shown
        // to six decimals.
        assertEquals("31.200000, 121.500000", view.text.toString())

        // Once a bound person is on the map, the panorama asks whose place to show.
        Bus.send(PeopleAddRefreshEvent(PeopleBind(1, me, him, "30.5", "114.3", 0, "", "", "")))
        assertNull(a.click(R.id.mTvPanorama))
        // The dialog's items are read through its list adapter, and the wait ends when they are
        // exactly the other user's mobile.
        Host.until { ShadowAlertDialog.getLatestAlertDialog()?.listView?.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } } == listOf(him) }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val there = shadowOf(a).nextStartedActivity
        assertTrue(there.isFor(PanoramaActivity::class.java))
        // Picking the person starts the panorama at that person's stored coordinates, 30.5 and
        // 114.3.
        assertEquals(30.5, there.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(114.3, there.getDoubleExtra("lng", 0.0), 1e-9)
    }

    @Test
    fun customerServiceCallsItsNumber() {
        loggedIn()
        grant(Manifest.permission.CALL_PHONE)
        val a = main()
        a.click(R.id.mTvService)
        // The service dialog appears only after an asynchronous step, so the test waits for its
        // call button.
        Host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mCall) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("联系电话 4000000000", dialog.findViewById<TextView>(R.id.mTvWorkMobile).text.toString())
        dialog.findViewById<View>(R.id.mCall).performClick()
        val call = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialog text and the call intent carry the same number.
        assertEquals(Uri.parse("tel:4000000000"), call.data)
    }

    @Test
    fun permissionBranches() {
        loggedIn()
        val a = main()
        // Call refused: the app offers its settings page.
        a.click(R.id.mTvService)
        Host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mCall) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mCall).performClick()
        // Without CALL_PHONE, the tap starts nothing and requests that permission alone.
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        // The denial brings an alert that offers the settings page; its positive button opens this
        // app's details settings.
        a.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_DENIED))
        positive("拒绝权限无法正常使用APP，是否前往设置？")
        val settings = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + a.packageName, settings.dataString)

        // Location refused: with no fix, the panorama turns to the bound people (none here).
        assertNull(a.click(R.id.mTvPanorama))

        // Camera: asked for first, the scanner opens once granted; held, it opens at once.
        assertNull(a.click(R.id.mTvScan))
        // The callback below passes the same code, 2001, back, as the system would.
        assertEquals(2001, shadowOf(a).lastRequestedPermission.requestCode)
        grant(Manifest.permission.CAMERA)
        a.onRequestPermissionsResult(2001, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Once the permission is granted, the callback starts the scanner; a later tap with the
        // permission held starts it for a result with request code 1006.
        assertTrue(shadowOf(a).nextStartedActivity.isFor(CustomScanActivity::class.java))
        a.findViewById<View>(R.id.mTvScan).performClick()
        val scan = shadowOf(a).nextStartedActivityForResult
        assertTrue(scan.intent.isFor(CustomScanActivity::class.java))
        assertEquals(1006, scan.requestCode)
    }

    @Test
    fun noticeFromBothEntries() {
        loggedIn()
        val a = main()
        assertTrue(a.click(R.id.mTvNotice)!!.isFor(NoticeActivity::class.java))
        // This drawer row also opens the notice screen, whose text loads into the WebView
        // asynchronously.
        val notice = a.click(R.id.rlSecurity0)!!
        assertTrue(notice.isFor(NoticeActivity::class.java))
        val web = start(NoticeActivity::class.java, notice).findViewById<WebView>(R.id.mWeb)
        Host.until { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("绑定他人位置前，请先征得对方同意。") == true }
    }

    @Test
    fun drawerRulesCancelAccountAndLogout() {
        val s = loggedIn()
        val a = main()
        // Drawer rows 1 and 2 open the rule screen with data 1 and 2, the values whose texts
        // MainTest checks.
        assertEquals("1", a.click(R.id.rlSecurity1)!!.getStringExtra("data"))
        val privacy = a.click(R.id.rlSecurity2)!!
        assertTrue(privacy.isFor(RuleActivity::class.java))
        assertEquals("2", privacy.getStringExtra("data"))

        // Cancelling the confirm dialog keeps the account; confirming removes it on the server,
        // clears the login flag, finishes the screen and opens the code login.
        a.click(R.id.rlSecurity3)
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定注销账户吗", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(dialog.isShowing)
        assertNotNull(s.users[me])
        a.click(R.id.rlSecurity3)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvSure).performClick()
        Host.until { a.isFinishing }
        assertNull(s.users[me])
        assertFalse(AppPrefsUtils.getBoolean("login_status"))
        assertTrue(shadowOf(a).nextStartedActivity.isFor(LoginActivity::class.java))

        // Logging out leaves the account on the server.
        val t = loggedIn()
        val b = main()
        assertTrue(b.click(R.id.rlSecurity4)!!.isFor(LoginActivity::class.java))
        assertTrue(b.isFinishing)
        assertFalse(AppPrefsUtils.getBoolean("login_status"))
        assertNotNull(t.users[me])
    }
}
