package com.prinoza.securityprotection

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * The app's one location client (held by BaseApp): listeners get a fix every 3 s with its address
 * while started.
 */
class LocationService(context: Context) {
    private val client = LocationClient(context)

    val defaultLocationClientOption = LocationClientOption().apply {
        scanSpan = 3000
        isNeedAddress = true
        isOpenGps = true
    }

    init {
        client.locOption = defaultLocationClientOption
    }

    fun registerListener(listener: BDAbstractLocationListener) = client.registerLocationListener(listener)

    fun unregisterListener(listener: BDAbstractLocationListener) = client.unRegisterLocationListener(listener)

    /** A running client is restarted so the new option takes effect. */
    fun setLocationOption(option: LocationClientOption) {
        val restart = client.isStarted
        client.stop()
        client.locOption = option
        if (restart) client.start()
    }

    fun start() = client.start()

    fun stop() = client.stop()
}
