package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager.MarkerData
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geo
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

/**
 * The map on Yandex MapKit, picked when the build's MAP_PROVIDER asks for it. Placemarks have no
 * ids of their own, so a marker's id is its MarkerData id.
 */
class YandexMapManager(val context: Context) : MapManager {

    private var mapView: MapView? = null
    private var markerMap: Map<String, PlacemarkMapObject> = emptyMap()

    private val drawableProcessor: DrawableProcessor = DrawableProcessor(context)

    // South-west and north-east corners of the last fitted markers.
    private var markersBounds = LatLngLocation(0.0, 0.0) to LatLngLocation(0.0, 0.0)

    // MapKit keeps tap listeners by weak reference, so the manager holds this one.
    private val placemarkTapListener = MapObjectTapListener { mapObject, _ ->
        (mapObject.userData as? MarkerData)?.let { markerClickedListener(it.id) } ?: false
    }

    override var markerClickedListener: (String) -> Boolean = { false }

    override var markerColor: Int = Color.BLACK

    override fun init() {}

    override fun onStart() {
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
    }

    override fun clearMap() {
        mapView?.map?.mapObjects?.clear()
    }

    override fun createMarkers(markers: List<MarkerData>, moveCamera: Boolean): Map<String, String> {
        // Before setupMap, or with no markers, nothing changes and nothing is returned.
        val map = mapView?.map ?: return emptyMap()
        if (markers.isEmpty()) {
            return emptyMap()
        }

        val icon = ImageProvider.fromBitmap(getPointDrawable(markerColor).toBitmap())
        markerMap = markers.associate { marker ->
            marker.id to map.mapObjects.addPlacemark(marker.location.asPoint()).apply {
                this.icon = icon
                userData = marker
                addTapListener(placemarkTapListener)
            }
        }

        if (moveCamera) {
            // As on the platform map, the camera moves only when the bounds change.
            val bounds = LatLngLocation(markers.minOf { it.location.lat }, markers.minOf { it.location.lng }) to
                LatLngLocation(markers.maxOf { it.location.lat }, markers.maxOf { it.location.lng })
            if (markersBounds != bounds) {
                markersBounds = bounds
                moveCameraToBounds()
            }
        }

        return markerMap.mapValues { it.key }
    }

    /**
     * MapKit has no info windows: the placemark shows its title beside the icon.
     */
    override fun showInfoWindow(markerId: String?) {
        val placemark = markerId?.let { markerMap[markerId] } ?: return
        placemark.text = (placemark.userData as MarkerData).title
    }

    override fun moveCameraToBounds() {
        val (southWest, northEast) = markersBounds
        // Both corners at 0,0 mean "nothing to fit".
        if (southWest.isZero() && northEast.isZero()) {
            return
        }
        val map = mapView?.map ?: return
        map.move(map.cameraPosition(BoundingBox(southWest.asPoint(), northEast.asPoint())))
    }

    /**
     * The map view fills the container and is ready at once, so onReady runs before this returns.
     */
    override fun setupMap(
        context: Context,
        childFragmentManager: FragmentManager,
        container: ViewGroup,
        onReady: () -> Unit,
    ) {
        val mapView = MapView(context)
        container.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.mapView = mapView
        onReady.invoke()
    }

    override fun setControlsEnabled(enabled: Boolean) {
        mapView?.map?.apply {
            isScrollGesturesEnabled = enabled
            isZoomGesturesEnabled = enabled
            isRotateGesturesEnabled = enabled
            isTiltGesturesEnabled = enabled
        }
    }

    override fun moveCamera(location: LatLngLocation, zoom: Int) {
        mapView?.map?.move(CameraPosition(location.asPoint(), zoom.toFloat(), 0f, 0f))
    }

    override fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number =
        Geo.distance(start.asPoint(), end.asPoint())

    override fun computeDistanceNullable(location: LatLngLocation?, otherLocation: LatLngLocation?): Number? =
        if (location == null || otherLocation == null) null else computeDistance(location, otherLocation)

    private fun getPointDrawable(color: Int) = LayerDrawable(
        arrayOf(
            drawableProcessor.getDrawable(R.drawable.ic_fitdefault_geotag_bg_filled_white_48dp),
            drawableProcessor.getDrawableWithTint(R.drawable.ic_fitdefault_geotag_filled_black_48dp, color),
        )
    )

    private fun LatLngLocation.asPoint() = Point(lat, lng)

    private fun LatLngLocation.isZero() = lat == 0.0 && lng == 0.0
}
