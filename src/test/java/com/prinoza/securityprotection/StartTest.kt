/*
 * Checks application start and SplashActivity in Robolectric. appStart works on the BaseApp
 * instance that Robolectric created from the manifest. It registers a listener on its
 * locationService, starts the service and feeds a fix through the shadow LocationManager. splash
 * builds three SplashActivity instances, one per start path, and checks each one through the
 * activity it starts next. The path is chosen by the login_status preference and by the boot pages
 * the splash receives.
 */
package com.prinoza.securityprotection

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.facebook.drawee.backends.pipeline.Fresco
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.LoginWithPasswordActivity
import com.prinoza.securityprotection.activity.MainActivity
import com.prinoza.securityprotection.activity.SplashActivity
import com.prinoza.securityprotection.common.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Gives the class name of the next started activity, or null when none was started;
     * Robolectric removes the intent it reads.
     */
    private fun next(a: android.app.Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** The manifest's application sets up Fresco, the map manager and a working location service. */
    @Test
    fun appStart() {
        // The cast holds only because the manifest's application class is BaseApp.
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertTrue(Fresco.hasBeenInitialized())
        assertNotNull(app.mBMapManager)
        // Granted before start(): the stub LocationClient reads permissions only inside start()
        // and, without them, sends one TypeServerError fix instead of requesting updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fixes = mutableListOf<BDLocation>()
        app.locationService.registerListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                fixes += location!!
            }
        })
        app.locationService.start()
        // accuracy 5 becomes the fix's radius, and time 1 is what the stub compares when it picks
        // the newest last-known location among providers.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; accuracy = 5f; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // More than one fix may arrive, for example a last-known one and then the update, so the
        // assertions check the latest.
        Host.until { fixes.isNotEmpty() }
        assertEquals(31.23, fixes.last().latitude, 1e-9)
        // A fix from the GPS provider is reported as TypeGpsLocation, 61.
        assertEquals(BDLocation.TypeGpsLocation, fixes.last().locType)
    }

    /** Splash: logged in -> main; boot pages, button only on the last -> password login; no pages -> password login. */
    @Test
    fun splash() {
        Host.server()
        // With login_status true the splash goes to MainActivity and finishes, with no boot pages
        // involved.
        AppPrefsUtils.putBoolean("login_status", true)
        val logged = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, next(logged))
        assertTrue(logged.isFinishing)

        AppPrefsUtils.putBoolean("login_status", false)
        val empty = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Calls the result handler directly with no pages, which must lead to the password login.
        empty.onSplashResult(emptyList())
        assertEquals(LoginWithPasswordActivity::class.java.name, next(empty))

        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        // This splash gets its three boot pages from the server before any layout is done.
        Host.until { rv.adapter?.itemCount == 3 }
        fun lay() {
            // Measured and laid out by hand at 480x800 so the RecyclerView creates view holders
            // for its current position without waiting for a frame.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 480, 800)
        }
        fun button(page: Int) = rv.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<View>(R.id.mBtn)
        lay()
        // The first page has no button.
        assertEquals(View.GONE, button(0).visibility)
        rv.scrollToPosition(2)
        // Layout is run again after the scroll, because only then does the last page's view holder
        // exist.
        lay()
        assertEquals(View.VISIBLE, button(2).visibility)
        // Reaching the last page alone starts nothing; only the button click leads to the password
        // login and finishes the splash.
        assertEquals(null, next(a))
        button(2).performClick()
        assertEquals(LoginWithPasswordActivity::class.java.name, next(a))
        assertTrue(a.isFinishing)
    }
}
