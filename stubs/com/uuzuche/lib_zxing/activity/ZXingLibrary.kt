// Stands in for lib_zxing's ZXingLibrary (com.uuzuche:lib_zxing, not served here).
package com.uuzuche.lib_zxing.activity

import android.content.Context

object ZXingLibrary {
    /** Screen size in pixels (width * height); CaptureFragment picks the camera preview size nearest to it. */
    var screenPixels = 0
        private set

    fun initDisplayOpinion(context: Context) {
        val metrics = context.resources.displayMetrics
        screenPixels = metrics.widthPixels * metrics.heightPixels
    }
}
