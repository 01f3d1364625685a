// Stand-in for the Baidu map SDK's map status (centre and zoom) and its updates.
package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

class MapStatus(val target: LatLng?, val zoom: Float) {
    class Builder {
        private var target: LatLng? = null
        private var zoom = 12f
        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun build() = MapStatus(target, zoom)
    }
}

class MapStatusUpdate internal constructor(internal val apply: (MapStatus) -> MapStatus)

object MapStatusUpdateFactory {
    /** A status without a target keeps the current centre. */
    fun newMapStatus(status: MapStatus) = MapStatusUpdate { MapStatus(status.target ?: it.target, status.zoom) }

    fun newLatLng(latLng: LatLng) = MapStatusUpdate { MapStatus(latLng, it.zoom) }
}
