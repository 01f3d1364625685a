// Stands in for the TakePhoto library's entry interface (com.jph.takephoto, not served here).
package com.jph.takephoto.app

import android.content.Intent
import android.net.Uri
import com.jph.takephoto.model.TResult

interface TakePhoto {
    /** Starts the camera app, which writes the photo to [outUri]. */
    fun onPickFromCapture(outUri: Uri)

    /** Starts the album to pick one image. */
    fun onPickFromGallery()

    /** To be forwarded from the activity; hands the outcome to the TakeResultListener. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    interface TakeResultListener {
        fun takeSuccess(result: TResult?)
        fun takeFail(result: TResult?, msg: String?)
        fun takeCancel()
    }
}
