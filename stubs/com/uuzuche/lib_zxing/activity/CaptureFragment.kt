// Stands in for lib_zxing's CaptureFragment (com.uuzuche:lib_zxing, not served here). The camera is the device:
// frames come from android.hardware.Camera's preview callback and are decoded with com.google.zxing:core.
package com.uuzuche.lib_zxing.activity

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.uuzuche.lib_zxing.R

class CaptureFragment : Fragment(), SurfaceHolder.Callback, Camera.PreviewCallback {
    private var callback: CodeUtils.AnalyzeCallback? = null
    private var camera: Camera? = null
    private var holder: SurfaceHolder? = null
    private var previewSize: Camera.Size? = null
    /**
     * Only QR codes are read here, whereas lib_zxing's own capture also decodes other formats such
     * as one-dimensional barcodes.
     */
    private val reader = QRCodeReader()

    /** Takes R.id.restart_preview: decoding of preview frames resumes after a result or a failure. */
    val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == R.id.restart_preview) camera?.setPreviewCallback(this)
        msg.what == R.id.restart_preview
    })

    fun setAnalyzeCallback(callback: CodeUtils.AnalyzeCallback?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(arguments!!.getInt(CodeUtils.LAYOUT_ID), container, false)
        holder = view.findViewById<SurfaceView>(R.id.preview_view).holder.apply { addCallback(this@CaptureFragment) }
        return view
    }

    override fun onResume() {
        super.onResume()
        val camera = Camera.open() ?: return
        val params = camera.parameters
        params.supportedPreviewSizes?.minByOrNull { Math.abs(it.width * it.height - ZXingLibrary.screenPixels) }
                ?.let { params.setPreviewSize(it.width, it.height) }
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in params.supportedFocusModes.orEmpty()) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        camera.parameters = params
        previewSize = camera.parameters.previewSize
        if (holder?.surface?.isValid == true) camera.setPreviewDisplay(holder)
        camera.setPreviewCallback(this)
        camera.startPreview()
        this.camera = camera
    }

    override fun onPause() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera?.setPreviewDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    /** Decodes one NV21 frame: no code -> wait for the next; a result or an unreadable code stops decoding. */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = previewSize ?: return
        // The whole preview frame is decoded here, not only the framing rectangle that lib_zxing
        // crops each frame to.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val text = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            return
        } catch (e: ChecksumException) {
            null
        } catch (e: FormatException) {
            null
        }
        camera.setPreviewCallback(null)
        if (text == null) {
            callback?.onAnalyzeFailed()
        } else {
            val bitmap = Bitmap.createBitmap(source.renderThumbnail(), source.thumbnailWidth, source.thumbnailHeight, Bitmap.Config.ARGB_8888)
            callback?.onAnalyzeSuccess(bitmap, text)
        }
    }
}
