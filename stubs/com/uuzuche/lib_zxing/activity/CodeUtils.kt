// Stands in for lib_zxing's CodeUtils (com.uuzuche:lib_zxing, not served here).
package com.uuzuche.lib_zxing.activity

import android.graphics.Bitmap
import android.os.Bundle

object CodeUtils {
    const val LAYOUT_ID = "layout_id"

    /** Gives [fragment] the layout it shows; the layout holds a SurfaceView with id preview_view. */
    fun setFragmentArgs(fragment: CaptureFragment, layoutId: Int) {
        fragment.arguments = Bundle().apply { putInt(LAYOUT_ID, layoutId) }
    }

    interface AnalyzeCallback {
        fun onAnalyzeSuccess(mBitmap: Bitmap, result: String)
        fun onAnalyzeFailed()
    }
}
