// Stand-in for the Baidu map SDK's map view (a renderer): a FrameLayout holding a BaiduMap whose
// markers, info window and my-location icon are child views placed at their coordinates.
package com.baidu.mapapi.map

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = BaiduMap(this)

    private val zoomControls = LinearLayout(context).apply {
        for ((label, step) in listOf("+" to 1f, "-" to -1f)) {
            addView(Button(context).apply {
                text = label
                setOnClickListener { map.setMapStatus(MapStatusUpdate { MapStatus(it.target, it.zoom + step) }) }
            })
        }
    }

    init {
        addView(zoomControls, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun showZoomControls(show: Boolean) {
        zoomControls.visibility = if (show) VISIBLE else GONE
    }

    /** Releases the map: its markers and info window go. */
    fun onDestroy() = map.clear()

    /** Each placed view stands centred above its point (bottom edge there, lifted by its offset). */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for ((view, place) in map.placed) {
            val (x, y) = map.toScreen(place.first, width, height)
            val viewLeft = x - view.measuredWidth / 2
            val viewBottom = y - place.second
            view.layout(viewLeft, viewBottom - view.measuredHeight, viewLeft + view.measuredWidth, viewBottom)
        }
    }
}
