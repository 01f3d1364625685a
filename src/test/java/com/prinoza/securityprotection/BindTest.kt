/*
 * Robolectric tests of binding other users to the logged-in one, run against a stub server whose
 * State the tests fill beforehand and inspect afterwards. loggedIn() seeds three users and the
 * login preferences, and bind() adds bindings straight into State. The helpers drive
 * PeopleAddActivity's list and mobile input, the unbind confirm dialog, and CustomScanActivity's
 * camera with synthetic QR frames. Every activity started through start() is recorded so tearDown
 * can close it. The tests assert on both the screens (toasts, started activities, map views) and
 * s.bindings.
 */
package com.prinoza.securityprotection

import android.Manifest
import android.content.DialogInterface
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.baidu.mapapi.map.MapView
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.CustomScanActivity
import com.prinoza.securityprotection.activity.HintActivity
import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.PeopleAddActivity
import com.uuzuche.lib_zxing.activity.CaptureFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import stubserver.Binding
import stubserver.State
import stubserver.User
import java.time.Duration

/** Bind by mobile, scan to bind, the map reacting to bind/unbind; the unpaid and 11-digit rules. */
@RunWith(RobolectricTestRunner::class)
class BindTest {
    private val me = "13800000001"
    private val him = "13800000002"
    private val her = "13800000003"
    /**
     * Filled by start() so that tearDown can close every activity a test opened.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * runCatching lets one failing controller leave the others still to be closed.
     */
    @After
    fun tearDown() = started.forEach { runCatching { it.pause().stop().destroy() } }

    /** Logged in as [me]; [him] and [her] registered with a location fix. */
    private fun loggedIn(paid: Int = 1): State {
        val s = Host.server()
        // me gets an empty lat, him 30.5 and her 31.5. All three share lng 114.3 and one fix time,
        // and each takes a fresh id from ids.
        for ((m, at) in listOf(me to "", him to "30.5", her to "31.5")) s.users[m] =
            User(s.ids.incrementAndGet(), m, null, "2024-01-01 08:00:00").apply { lat = at; lng = "114.3"; fixTime = "2024-01-02 09:00:00" }
        // bindingRules passes 0 here to reach the unpaid path.
        s.users[me]!!.paid = paid
        // Written before any activity starts, so every screen created afterwards sees the login.
        AppPrefsUtils.putString("mobile", me)
        AppPrefsUtils.putBoolean("login_status", true)
        AppPrefsUtils.putBoolean("isfasdadasoihf", true)
        return s
    }

    private fun bind(s: State, m: String, start: Int) {
        // Keyed by the pair (me, m), so binding the same mobile again replaces the earlier entry.
        // The tests expect start 1 after binding by mobile and 0 after a scan.
        s.bindings[me to m] = Binding(s.ids.incrementAndGet(), me, m, start)
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible.
     */
    private fun <T : android.app.Activity> start(c: Class<T>): T = Robolectric.buildActivity(c).setup().also { started += it }.get()

    private fun rows(a: android.app.Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Measuring and laying out at a fixed 1080 by 1920 px makes the list attach rows for its
        // current data before the children are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.mTvName).text.toString()

    private fun type(a: android.app.Activity, mobile: String) {
        a.findViewById<EditText>(R.id.mEtMobile).setText(mobile)
        a.findViewById<View>(R.id.mTvAdd).performClick()
    }

    private fun unbind(a: android.app.Activity, row: View) {
        row.findViewById<View>(R.id.mIvDel).performClick()
        // The confirm dialog is the latest alert shown, and its positive button confirms the
        // unbind.
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("是否要跟该用户解除绑定", shadowOf(alert).message)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun startedNext(a: android.app.Activity): String? {
        // Host.until is given "a started activity is pending", then nextStartedActivity takes that
        // intent. The result is null for an intent with no component.
        Host.until { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity.component?.className
    }

    /** The camera the scanner fragment opened, and an NV21 frame at its preview size showing [text] as a QR code. */
    private fun camera(a: CustomScanActivity): Camera {
        val f = a.supportFragmentManager.findFragmentById(R.id.fl_my_container) as CaptureFragment
        // The fragment keeps its Camera in a private field named camera, which is read by
        // reflection so that preview frames can be fed to it.
        return CaptureFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(f) as Camera
    }

    private fun frame(camera: Camera, text: String, garbled: Boolean = false): ByteArray {
        // The frame must match the preview size, because the scanner decodes it at that size.
        val size = camera.parameters.previewSize
        val w = size.width
        val h = size.height
        // Level L has the least redundancy of the four levels, which is what lets the garbled
        // frame fail.
        val m = Encoder.encode(text, ErrorCorrectionLevel.L).matrix
        // Pixels per module, chosen so the symbol plus 8 modules of quiet zone fit the shorter
        // side. With a 640x480 preview and a 21-module code: 480 / 29 = 16, so the code spans 336
        // px, with x0 = 152 and y0 = 72.
        val scale = minOf(w, h) / (m.width + 8)
        val x0 = (w - m.width * scale) / 2
        val y0 = (h - m.height * scale) / 2
        // An NV21 frame holds w*h luma bytes followed by w*h/2 chroma bytes. Luma 255 is white and
        // chroma 128 is neutral, so the background is plain white.
        val data = ByteArray(w * h * 3 / 2) { if (it < w * h) 255.toByte() else 128.toByte() }
        for (y in 0 until m.height) for (x in 0 until m.width) {
            // Garbled: the data modules of the lower right quarter flipped in a checkerboard, past what error correction mends.
            val dark = (m.get(x, y).toInt() == 1) xor (garbled && x > 8 && y > 8 && (x + y) % 2 == 0)
            // Each dark module becomes a scale by scale block of luma 0, starting at row y0 +
            // y*scale and column x0 + x*scale.
            if (dark) for (dy in 0 until scale) for (dx in 0 until scale) data[(y0 + y * scale + dy) * w + x0 + x * scale + dx] = 0
        }
        return data
    }

    /**
     * Advances the main looper by 600 ms and runs what was posted within that time. The tests rely
     * on the scanner resuming within it.
     */
    private fun restartScan() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun bindByMobileListAndUnbind() {
        val s = loggedIn()
        // her is bound in advance, so the list opens with exactly one row.
        bind(s, her, 1)
        val a = start(PeopleAddActivity::class.java)
        Host.until { rows(a).size == 1 }
        assertEquals(her, rows(a)[0].name())
        unbind(a, rows(a)[0])
        Host.until { rows(a).isEmpty() }
        assertTrue(s.bindings.isEmpty())

        // A valid mobile that is not yet bound: on success the screen finishes.
        type(a, him)
        Host.until { a.isFinishing }
        assertEquals(1, s.bindings[me to him]!!.start)
    }

    @Test
    fun scanBindsAndFailureRestartsTheScan() {
        // Robolectric reports no cameras until one is registered, and the scanner fragment needs
        // one to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val s = loggedIn()
        val a = start(CustomScanActivity::class.java)
        val camera = camera(a)
        // The garbled frame fails to decode, and the test checks the failure toast straight away.
        shadowOf(camera).invokePreviewCallback(frame(camera, him, garbled = true))
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast())

        // Lets the scanner resume before the readable frame is fed.
        restartScan()
        shadowOf(camera).invokePreviewCallback(frame(camera, him))
        Host.until { a.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Scanning stores start 0, unlike the mobile path.
        assertEquals(0, s.bindings[me to him]!!.start)
    }

    @Test
    fun mapShowsTappedBindingAndReloadsAfterUnbind() {
        val s = loggedIn()
        bind(s, her, 1)
        bind(s, him, 0)
        // Granted before MainActivity starts, so it starts with location and storage already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = start(MainActivity::class.java)
        val map = main.findViewById<MapView>(R.id.mapView)
        // Read afresh on each call. Markers are found by content description, and the info window
        // is the one view that holds mTvMobile.
        val views = { (0 until map.childCount).map { map.getChildAt(it) } }
        // single fails the test unless exactly one info window is on the map.
        val window = { views().single { it.findViewById<View>(R.id.mTvMobile) != null } }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        var add = start(PeopleAddActivity::class.java)
        Host.until { rows(add).size == 2 }
        // Tapping a row closes the list and shows that binding's marker and window on the map.
        rows(add).first { it.name() == him }.performClick()
        assertTrue(add.isFinishing)
        val marker = views().single { it.contentDescription == him }
        assertEquals(him, window().text(R.id.mTvMobile))
        assertTrue(window().text(R.id.mTvAddress).startsWith("最近更新时间"))

        // A location fix puts my own window in place; tapping the marker brings the bound one back.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.6; longitude = 114.2; time = System.currentTimeMillis() }
        // Delivers the fix to the location listeners, which moves the window to me.
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        Host.until { window().text(R.id.mTvMobile) == me }
        marker.performClick()
        assertEquals(him, window().text(R.id.mTvMobile))

        add = start(PeopleAddActivity::class.java)
        Host.until { rows(add).size == 2 }
        unbind(add, rows(add).first { it.name() == him })
        // After the unbind, a list dialog shows the remaining bindings. The test waits until its
        // items are exactly her mobile.
        Host.until { ShadowAlertDialog.getLatestAlertDialog()?.listView?.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } } == listOf(her) }
        // Both the marker for him and his binding in State are gone.
        assertNull(views().firstOrNull { it.contentDescription == him })
        assertNull(s.bindings[me to him])
    }

    @Test
    fun bindingRules() {
        val s = loggedIn(paid = 0)
        val a = start(PeopleAddActivity::class.java)
        // Ten digits: the toast is asserted at once without Host.until, so this check runs before
        // any request.
        type(a, "1380000000")
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast())
        // Unpaid: the server answers "1" and the hint to pay opens.
        type(a, him)
        assertEquals(HintActivity::class.java.name, startedNext(a))
        // The unpaid refusal left State without a binding.
        assertTrue(s.bindings.isEmpty())
        // Other refusals are shown as they come.
        s.users[me]!!.paid = 1
        // A mobile that no stub user has, so the refusal text is awaited and no screen opens.
        type(a, "13900000000")
        Host.until { ShadowToast.getTextOfLatestToast() == "该用户未注册" }
        assertNull(shadowOf(a).nextStartedActivity)

        // Scanning unpaid opens the hint too, and the scan goes on.
        s.users[me]!!.paid = 0
        // This test registers its own camera before the scanner starts.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val scan = start(CustomScanActivity::class.java)
        val camera = camera(scan)
        shadowOf(camera).invokePreviewCallback(frame(camera, him))
        assertEquals(HintActivity::class.java.name, startedNext(scan))
        restartScan()
        // The same readable frame again, after the pause, must reach the unpaid path a second
        // time.
        shadowOf(camera).invokePreviewCallback(frame(camera, him))
        assertEquals(HintActivity::class.java.name, startedNext(scan))
        // Neither scan nor the mobile attempts while unpaid added a binding.
        assertTrue(s.bindings.isEmpty())
    }
}
