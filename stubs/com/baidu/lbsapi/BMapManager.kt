// Stand-in for the Baidu panorama SDK's engine manager: no key check happens here, so init
// succeeds and reports permission state 0 (authorized) to the listener.
package com.baidu.lbsapi

import android.content.Context

interface MKGeneralListener {
    fun onGetPermissionState(iError: Int)
}

class BMapManager(context: Context) {
    fun init(listener: MKGeneralListener?): Boolean {
        listener?.onGetPermissionState(0)
        return true
    }
}
