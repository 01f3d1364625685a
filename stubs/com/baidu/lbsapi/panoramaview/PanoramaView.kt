// Stand-in for the Baidu panorama SDK's street-view renderer: a text view that shows the point
// the panorama is set to and tells its listener when that "panorama" is loaded.
package com.baidu.lbsapi.panoramaview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.util.Locale

interface PanoramaViewListener {
    fun onLoadPanoramaBegin()
    fun onLoadPanoramaEnd(p0: String?)
    fun onLoadPanoramaError(p0: String?)
    fun onDescriptionLoadEnd(p0: String?)
    fun onMessage(p0: String?, p1: Int)
    fun onCustomMarkerClick(p0: String?)
    fun onMoveStart()
    fun onMoveEnd()
}

class PanoramaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    enum class ImageDefinition { ImageDefinitionHigh }

    private var listener: PanoramaViewListener? = null

    /** Text has one definition only. */
    fun setPanoramaImageLevel(level: ImageDefinition) {}

    fun setPanoramaViewListener(listener: PanoramaViewListener?) {
        this.listener = listener
    }

    fun setPanorama(lng: Double, lat: Double) {
        listener?.onLoadPanoramaBegin()
        text = String.format(Locale.US, "%.6f, %.6f", lat, lng)
        listener?.onLoadPanoramaEnd(text.toString())
    }

    /** A text view has no rendering to pause or resume. */
    fun onPause() {}

    fun onResume() {}

    fun destroy() {
        listener = null
    }
}
