/*
 * Tests the main map screen and the rule screen under Robolectric with the local test server. The
 * login helper starts the server with one user and writes the login prefs, including the
 * isfasdadasoihf flag that the agreement test uses as the agreed state. dialogWith picks the
 * latest shown dialog that contains a given view id, because several dialogs may be open at once.
 * The tests cover which text the rule screen loads, how a location fix is shown and uploaded (also
 * after a stop and restart), the QR-code dialog, and the agreement dialog's refuse and agree
 * paths.
 */
package com.prinoza.securityprotection

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.baidu.mapapi.map.MapView
import com.facebook.drawee.view.SimpleDraweeView
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.LoginActivity
import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.RuleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.User
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val mobile = "13800000001"

    /**
     * The prefs are written before any activity is built, so the main screen finds the user logged
     * in from its first start.
     */
    private fun login(agreed: Boolean) = Host.server().also {
        it.users[mobile] = User(1, mobile, "secret", "2024-01-01 00:00:00")
        AppPrefsUtils.putBoolean("login_status", true)
        AppPrefsUtils.putString("mobile", mobile)
        AppPrefsUtils.putBoolean("isfasdadasoihf", agreed)
    }

    /**
     * Searching by a view id, rather than taking the latest dialog, finds the right dialog even
     * when another one opened after it.
     */
    private fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(id) != null }

    /** Agreement and privacy: "data" picks the text shown in the WebView; "2" also changes the title. */
    @Test
    fun rule() {
        Host.server()
        // For each data value, the test checks the start of the loaded HTML and the header title.
        for ((data, title, text) in listOf(Triple("1", "用户协议", "<h3>用户协议"), Triple("2", "手机精准定位隐私政策", "<h3>隐私政策"))) {
            val intent = Intent(RuntimeEnvironment.getApplication(), RuleActivity::class.java).putExtra("data", data)
            val a = Robolectric.buildActivity(RuleActivity::class.java, intent).setup().get()
            val web = shadowOf(a.findViewById<WebView>(R.id.mWeb))
            // The WebView content is loaded asynchronously, so the test waits until
            // loadDataWithBaseURL has been called.
            Host.until { web.lastLoadDataWithBaseURL != null }
            assertTrue(web.lastLoadDataWithBaseURL.data.startsWith(text))
            assertEquals(title, a.findViewById<TextView>(R.id.base_header_title).text.toString())
        }
    }

    /** A location fix moves the map's my-location, opens the own info window and reaches the server, also after a return. */
    @Test
    fun locationShownAndUploaded() {
        val s = login(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The server stores the coordinates as strings, so the upload is checked as the text 31.23
        // and the longitude as 121.47.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; accuracy = 5f; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        Host.until { s.users[mobile]!!.lat == "31.23" }
        assertEquals("121.47", s.users[mobile]!!.lng)
        val map = c.get().findViewById<MapView>(R.id.mapView)
        // The map's my-location takes the fix's latitude, and the info window in the map view
        // shows the user's mobile.
        assertEquals(31.23, map.map.locationData!!.latitude, 1e-9)
        assertEquals(mobile, map.findViewById<TextView>(R.id.mTvMobile).text.toString())
        // Back from another screen, fixes are uploaded again.
        c.pause().stop().restart().start().resume()
        fix.latitude = 31.24
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        Host.until { s.users[mobile]!!.lat == "31.24" }
        c.destroy()
    }

    /** "My QR code" asks the server for the user and shows a dialog with the user's QR image. */
    @Test
    fun myQrCode() {
        val s = login(true)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.get().findViewById<View>(R.id.mTvCode).performClick()
        Host.until { dialogWith(R.id.image)?.isShowing == true }
        val image = dialogWith(R.id.image)!!.findViewById<SimpleDraweeView>(R.id.image)
        // The check relies on the controller's toString including the image address, so containing
        // the user's qrCode shows the right image was requested.
        assertTrue(image.controller.toString().contains(s.users[mobile]!!.qrCode))
        c.destroy()
    }

    /** The agreement dialog shows on each resume until agreed; refusing logs out to the code login. */
    @Test
    fun agreementDialog() {
        login(false)
        val looper = shadowOf(Looper.getMainLooper())
        val refused = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The agreement dialog appears only after the looper advances, here by 600 ms.
        looper.idleFor(Duration.ofMillis(600))
        dialogWith(R.id.btn_refuse)!!.findViewById<View>(R.id.btn_refuse).performClick()
        assertFalse(AppPrefsUtils.getBoolean("login_status"))
        // Refusing clears the login flag, starts the code login and finishes the main screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(refused.get()).nextStartedActivity.component!!.className)
        assertTrue(refused.get().isFinishing)
        refused.destroy()

        login(false)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        looper.idleFor(Duration.ofMillis(600))
        val dialog = dialogWith(R.id.btn_agree)!!
        // Dismissing the dialog without agreeing, then pausing and resuming, must bring it back.
        dialog.dismiss()
        c.pause().resume()
        looper.idleFor(Duration.ofMillis(600))
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        assertFalse(dialog.isShowing)
        // Agreeing stores the flag and keeps the login, and a later resume no longer shows the
        // dialog.
        assertTrue(AppPrefsUtils.getBoolean("isfasdadasoihf") && AppPrefsUtils.getBoolean("login_status"))
        c.pause().resume()
        looper.idleFor(Duration.ofMillis(600))
        assertFalse(dialog.isShowing)
        c.destroy()
    }
}
