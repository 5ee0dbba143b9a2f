/*
 * Implements MapManager on top of Google Maps. setupMap places a SupportMapFragment in the
 * container and keeps the GoogleMap as soon as it is delivered. Once tiles have loaded, it
 * connects marker clicks to markerClickedListener and calls onReady. Until the map exists,
 * googleMap stays null, and the map calls either do nothing or return empty results. createMarkers
 * adds pins with a tinted layered icon and records two lookups, Marker to data and id to Marker,
 * which showInfoWindow uses. It also stores the markers' bounds, which moveCameraToBounds uses to
 * frame them. Distances come from SphericalUtil and are in meters.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager.MarkerData
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor

class PlatformMapManager(val context: Context) : MapManager {

    private var googleMap: GoogleMap? = null
    /**
     * Replaced as a whole on each createMarkers call. It is keyed by the Google Marker objects so
     * each map pin can be traced back to the MarkerData it came from.
     */
    private var markersDataMap: Map<Marker, MarkerData> = emptyMap()
    /**
     * Keyed by Marker.id, the same id that markerClickedListener receives and that createMarkers
     * returns as map keys.
     */
    private var markerMap: Map<String, Marker> = emptyMap()

    private val drawableProcessor: DrawableProcessor = DrawableProcessor(context)

    /**
     * Both corners at (0.0, 0.0) count as empty to isEmpty below, so moveCameraToBounds does
     * nothing until markers supply real bounds.
     */
    private var markersBounds: LatLngBounds =
        LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))

    override var markerClickedListener: (String) -> Boolean = { false }

    override fun init() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun clearMap() {
        googleMap?.clear()
    }

    override fun createMarkers(
        markers: List<MarkerData>,
        fitToBounds: Boolean,
    ): Map<String, String> {
        // Without a map, nothing is added and the previous marker lookups stay unchanged.
        val googleMap = googleMap ?: return emptyMap()

        if (markers.isEmpty()) {
            return emptyMap()
        }

        // Markers for which addMarker returns null are dropped, so the result can hold fewer
        // entries than the input list.
        markersDataMap = markers.mapNotNull { marker ->
            val mapMarker = googleMap.addMarker(
                createMarkerOptions(
                    title = marker.title,
                    location = marker.location,
                )
            )
            mapMarker?.to(marker)
        }.toMap()


        if (fitToBounds) {
            markersDataMap.keys.getMarkersBounds().let { bounds ->
                if (markersBounds != bounds) {
                    markersBounds = bounds
                    moveCameraToBounds()
                }
            }
        }

        markerMap = markersDataMap.keys.associateBy { it.id }

        // Maps each Google marker id to the id of the MarkerData it was created from.
        return markersDataMap.mapValues { it.value.id }.mapKeys { it.key.id }
    }

    override fun showInfoWindow(markerId: String?) {
        markerId?.let { markerMap[markerId] }
            ?.showInfoWindow()
    }

    private fun createMarkerOptions(
        title: String?,
        location: LatLngLocation,
    ): MarkerOptions {
        return getMarkerOptions(location = location, color = markerColor).apply {
            title(title)
        }
    }

    /**
     * Read whenever a marker is created, so a change affects only markers created afterwards.
     */
    override var markerColor: Int = Color.BLACK

    /**
     * LatLngBounds.builder().build() throws when no point was included, which is why an empty
     * collection returns the (0,0) placeholder instead.
     */
    private fun Collection<Marker>.getMarkersBounds(): LatLngBounds {
        if (isEmpty()) {
            return LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))
        }

        return LatLngBounds.builder().apply {
            forEach {
                include(it.position)
            }
        }.build()
    }

    override fun moveCameraToBounds() {
        if (markersBounds.isEmpty()) {
            return
        }

        val googleMap = googleMap ?: return

        // The padding applies to each edge and is twice large_padding in pixels: a 16px dimension
        // gives 32px.
        val padding = context.resources.getDimensionPixelOffset(R.dimen.large_padding)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            markersBounds,
            padding * 2,
        )
        googleMap.animateCamera(cameraUpdate)
    }

    override fun setupMap(
        context: Context,
        childFragmentManager: FragmentManager,
        container: ViewGroup,
        onReady: () -> Unit,
    ) {
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(container.id, mapFragment)
            .commit()
        // googleMap is assigned as soon as it is delivered, but the click listener and onReady
        // wait for the map-loaded callback.
        mapFragment.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap.setOnMapLoadedCallback {
                googleMap.setOnMarkerClickListener { marker ->
                    markerClickedListener.invoke(marker.id)
                }
                onReady.invoke()
            }
        }
    }

    override fun setControlsEnabled(enabled: Boolean) {
        googleMap?.uiSettings?.apply {
            isScrollGesturesEnabled = enabled
            isRotateGesturesEnabled = enabled
            isZoomGesturesEnabled = enabled
            isMyLocationButtonEnabled = enabled
            isCompassEnabled = enabled
            isIndoorLevelPickerEnabled = enabled
            isZoomControlsEnabled = enabled
        }
    }

    /**
     * Google Maps takes zoom as a float level, so the Int is converted.
     */
    override fun moveCamera(location: LatLngLocation, zoom: Int) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(location.asLatLng(), zoom.toFloat())
        )
    }

    override fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number {
        return SphericalUtil.computeDistanceBetween(start.asLatLng(), end.asLatLng())
    }

    /**
     * Returns null when either end is missing, otherwise the distance in meters from
     * computeDistance.
     */
    override fun computeDistanceNullable(start: LatLngLocation?, end: LatLngLocation?): Number? {
        if (start == null || end == null) {
            return null
        }

        return computeDistance(start, end)
    }

    private fun getMarkerOptions(location: LatLngLocation, color: Int): MarkerOptions {
        return MarkerOptions().apply {
            position(location.asLatLng())
            icon(getPointBitmapDescriptor(color))
            // Anchoring at bottom centre puts the pin's tip on the location.
            anchor(.5f, 1f)
        }
    }

    private fun getPointBitmapDescriptor(color: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(drawableToBitmap(getPointDrawable(color)))
    }

    private fun getPointDrawable(color: Int): Drawable {
        // LayerDrawable draws its layers in array order, so the white background sits under the
        // black glyph tinted to color.
        val geotagBg = drawableProcessor.getDrawable(R.drawable.ic_fitdefault_geotag_bg_filled_white_48dp)
        val geotagSrc = drawableProcessor.getDrawableWithTint(R.drawable.ic_fitdefault_geotag_filled_black_48dp, color)
        return LayerDrawable(arrayOf(geotagBg, geotagSrc))
    }

    /**
     * The bitmap is sized to the drawable's intrinsic width and height, and the drawable is drawn
     * into it at that same size.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val canvas = Canvas()
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
        canvas.setBitmap(bitmap)
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
        )
        drawable.draw(canvas)
        return bitmap
    }

    private fun LatLngLocation.asLatLng() = LatLng(lat, lng)

    private fun LatLngBounds.isEmpty(): Boolean {
        // Bounds count as empty only when both corners are exactly (0.0, 0.0).
        return northeast.isEmpty() && southwest.isEmpty()
    }

    private fun LatLng.isEmpty(): Boolean {
        return latitude == 0.0 && longitude == 0.0
    }
}
