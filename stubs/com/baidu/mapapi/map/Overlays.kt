// Stand-in for the Baidu map SDK's overlay types: bitmaps (a resource or a view), markers and the
// info window. The stand-in map shows each of them as a child view of the MapView.
package com.baidu.mapapi.map

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.baidu.mapapi.model.LatLng

class BitmapDescriptor internal constructor(private val resId: Int, private val view: View?) {
    internal fun toView(context: Context): View = view ?: ImageView(context).apply { setImageResource(resId) }
}

object BitmapDescriptorFactory {
    fun fromResource(resId: Int) = BitmapDescriptor(resId, null)

    fun fromView(view: View?) = BitmapDescriptor(0, view)
}

class InfoWindow(
    internal val bitmap: BitmapDescriptor,
    internal val position: LatLng,
    internal val yOffset: Int,
    internal val listener: OnInfoWindowClickListener?
) {
    interface OnInfoWindowClickListener {
        fun onInfoWindowClick()
    }
}

class Marker internal constructor(
    val position: LatLng,
    internal val icon: BitmapDescriptor,
    val title: String?,
    val extraInfo: Bundle
)

class MarkerOptions {
    private var position: LatLng? = null
    private var icon: BitmapDescriptor? = null
    private var title: String? = null
    private var extraInfo = Bundle()

    fun position(position: LatLng) = apply { this.position = position }
    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }
    fun title(title: String?) = apply { this.title = title }
    /** Markers here are stacked in the order they are added. */
    fun zIndex(zIndex: Int) = this
    fun extraInfo(extraInfo: Bundle) = apply { this.extraInfo = extraInfo }

    internal fun toMarker() = Marker(checkNotNull(position) { "marker without position" }, checkNotNull(icon) { "marker without icon" }, title, extraInfo)
}
