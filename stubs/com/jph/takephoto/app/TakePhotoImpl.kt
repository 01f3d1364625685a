// Stands in for the TakePhoto library's implementation (com.jph.takephoto, not served here): camera / album
// intents, then a downscaled JPEG copy of the chosen image in the app's cache dir.
package com.jph.takephoto.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class TakePhotoImpl(private val activity: Activity, private val listener: TakePhoto.TakeResultListener) : TakePhoto {
    private var outUri: Uri? = null

    override fun onPickFromCapture(outUri: Uri) {
        this.outUri = outUri
        start(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outUri), REQ_CAPTURE)
    }

    override fun onPickFromGallery() = start(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_GALLERY)

    private fun start(intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            listener.takeFail(null, e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQ_CAPTURE && requestCode != REQ_GALLERY) return
        if (resultCode != Activity.RESULT_OK) return listener.takeCancel()
        val uri = (if (requestCode == REQ_CAPTURE) outUri else data?.data) ?: return listener.takeFail(null, "no image returned")
        val path = compress(uri)
        val result = TResult(TImage(uri.toString(), path))
        if (path == null) listener.takeFail(result, "cannot read image $uri") else listener.takeSuccess(result)
    }

    /** Decodes [uri] scaled so its longer side is at most MAX_SIDE, writes it as JPEG; null when unreadable. */
    private fun compress(uri: Uri): String? {
        try {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            decode(uri, opts)
            opts.inSampleSize = 1
            // This stub always downscales and recompresses, unlike TakePhoto, which returns the
            // original image unless compression was enabled with onEnableCompress. For example, a
            // 4000-pixel longer side stops at inSampleSize 4, since 4000 / 4 = 1000 is at most
            // 1280.
            while (maxOf(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) opts.inSampleSize *= 2
            opts.inJustDecodeBounds = false
            val bitmap = decode(uri, opts) ?: return null
            val file = File(activity.cacheDir, "takephoto_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            return file.path
        } catch (e: IOException) {
            return null
        }
    }

    private fun decode(uri: Uri, opts: BitmapFactory.Options): Bitmap? =
            activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }

    companion object {
        const val REQ_CAPTURE = 1001
        const val REQ_GALLERY = 1002
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
