// Stand-in for the Baidu map SDK's map controller: keeps the map status, the my-location layer,
// markers and the info window, and shows each as a child view of its MapView (a marker's view
// is tappable and calls the marker click listener).
package com.baidu.mapapi.map

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.baidu.mapapi.model.LatLng
import kotlin.math.pow

class BaiduMap internal constructor(private val mapView: MapView) {
    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private val markerList = mutableListOf<Marker>()
    private val markerViews = mutableListOf<View>()
    private var infoWindowView: View? = null
    private var myLocationView: View? = null
    private var myData: MyLocationData? = null
    private var configuration: MyLocationConfiguration? = null
    private var markerClickListener: OnMarkerClickListener? = null

    /** Views shown on the map: the point each stands on and how many pixels it is lifted. */
    internal val placed = LinkedHashMap<View, Pair<LatLng, Int>>()

    /** The markers on the map in the order they were added. */
    val markers: List<Marker> get() = markerList

    var mapStatus = MapStatus(null, 12f)
        private set

    var isMyLocationEnabled = false
        set(value) {
            field = value
            drawMyLocation()
        }

    /** The last data given to the my-location layer; null before the first. */
    val locationData: MyLocationData? get() = myData

    fun setMyLocationData(data: MyLocationData) {
        myData = data
        val mode = configuration?.locationMode ?: MyLocationConfiguration.LocationMode.NORMAL
        if (isMyLocationEnabled && mode != MyLocationConfiguration.LocationMode.NORMAL) {
            setMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(data.latitude, data.longitude)))
        }
        drawMyLocation()
    }

    fun setMyLocationConfiguration(configuration: MyLocationConfiguration) {
        this.configuration = configuration
        drawMyLocation()
    }

    fun setMapStatus(update: MapStatusUpdate) {
        mapStatus = update.apply(mapStatus)
        mapView.requestLayout()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun addOverlay(options: MarkerOptions): Marker {
        val marker = options.toMarker()
        val view = marker.icon.toView(mapView.context)
        view.contentDescription = marker.title
        view.setOnClickListener { markerClickListener?.onMarkerClick(marker) }
        markerList += marker
        markerViews += view
        place(view, marker.position, 0)
        return marker
    }

    /** Removes the markers and the info window; the my-location layer stays. */
    fun clear() {
        markerViews.forEach(::unplace)
        markerViews.clear()
        markerList.clear()
        hideInfoWindow()
    }

    fun showInfoWindow(infoWindow: InfoWindow) {
        hideInfoWindow()
        val view = infoWindow.bitmap.toView(mapView.context)
        view.setOnClickListener { infoWindow.listener?.onInfoWindowClick() }
        infoWindowView = view
        place(view, infoWindow.position, infoWindow.yOffset)
    }

    fun hideInfoWindow() {
        infoWindowView?.let(::unplace)
        infoWindowView = null
    }

    private fun drawMyLocation() {
        myLocationView?.let(::unplace)
        myLocationView = null
        val data = myData ?: return
        if (!isMyLocationEnabled) return
        val config = configuration
        val icon = config?.customMarker ?: BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation)
        val view = icon.toView(mapView.context)
        if (config?.enableDirection == true) view.rotation = data.direction
        myLocationView = view
        place(view, LatLng(data.latitude, data.longitude), 0)
    }

    private fun place(view: View, at: LatLng, lift: Int) {
        placed[view] = at to lift
        mapView.addView(view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    private fun unplace(view: View) {
        placed.remove(view)
        mapView.removeView(view)
    }

    /** Screen point of a coordinate in a view of this size: the status target at the centre, 256 * 2^zoom pixels per 360 degrees. */
    internal fun toScreen(at: LatLng, width: Int, height: Int): Pair<Int, Int> {
        val centre = mapStatus.target ?: at
        val pixelsPerDegree = 256 * 2.0.pow(mapStatus.zoom.toDouble()) / 360
        val x = width / 2 + (at.longitude - centre.longitude) * pixelsPerDegree
        val y = height / 2 - (at.latitude - centre.latitude) * pixelsPerDegree
        return x.coerceIn(-1e5, 1e5).toInt() to y.coerceIn(-1e5, 1e5).toInt()
    }
}
