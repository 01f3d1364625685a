// Stand-in for the Baidu location SDK's fix, its address and the listener that receives fixes.
package com.baidu.location

class Address(val address: String)

class BDLocation(
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val locType: Int,
    val address: Address
) {
    companion object {
        const val TypeGpsLocation = 61
        const val TypeNetWorkLocation = 161
        /** The SDK's code for a failed fix, as when the app holds no location permission. */
        const val TypeServerError = 167
    }
}

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}
