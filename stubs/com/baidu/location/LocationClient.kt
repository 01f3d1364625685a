// Stand-in for the Baidu location SDK's client (a device: the phone's position): fixes come from
// Android's LocationManager (GPS and network providers), the address from Android's Geocoder, and
// reach the registered listeners on the main thread.
package com.baidu.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class LocationClientOption {
    /** Milliseconds between fixes. */
    var scanSpan = 0
    var isNeedAddress = false
    /** Whether the GPS provider is used besides the network one. */
    var isOpenGps = false
}

class LocationClient(context: Context) {
    private val context = context.applicationContext
    private val manager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<BDAbstractLocationListener>()
    private val updates = LocationListener { deliver(toBDLocation(it)) }

    var locOption = LocationClientOption()

    var isStarted = false
        private set

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners.addIfAbsent(listener)
    }

    fun unRegisterLocationListener(listener: BDAbstractLocationListener) {
        listeners.remove(listener)
    }

    /** Without a location permission the listeners get one TypeServerError fix, as from the SDK. */
    @SuppressLint("MissingPermission")
    fun start() {
        if (isStarted) return
        isStarted = true
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            mainHandler.post { deliver(BDLocation(0.0, 0.0, 0f, BDLocation.TypeServerError, Address(""))) }
            return
        }
        val providers = listOfNotNull(LocationManager.GPS_PROVIDER.takeIf { locOption.isOpenGps }, LocationManager.NETWORK_PROVIDER)
            .filter { it in manager.allProviders }
        // Here a scanSpan below 1000, such as the default 0, is passed on as a minimum interval of
        // 0 ms, so fixes keep coming as often as each provider gives them; in the Baidu SDK such a
        // scanSpan asks for a single fix.
        providers.forEach { manager.requestLocationUpdates(it, locOption.scanSpan.toLong(), 0f, updates, Looper.getMainLooper()) }
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) mainHandler.post { deliver(toBDLocation(last)) }
    }

    fun stop() {
        isStarted = false
        manager.removeUpdates(updates)
    }

    private fun deliver(location: BDLocation) {
        if (isStarted) listeners.forEach { it.onReceiveLocation(location) }
    }

    @Suppress("DEPRECATION")
    private fun toBDLocation(location: Location): BDLocation {
        val type = if (location.provider == LocationManager.GPS_PROVIDER) BDLocation.TypeGpsLocation else BDLocation.TypeNetWorkLocation
        val address = if (!locOption.isNeedAddress) "" else runCatching {
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.getAddressLine(0)
        }.getOrNull() ?: ""
        return BDLocation(location.latitude, location.longitude, location.accuracy, type, Address(address))
    }
}
