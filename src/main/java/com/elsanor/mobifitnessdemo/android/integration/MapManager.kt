/*
 * Describes the map operations the app needs, so that a concrete map implementation or
 * EmptyMapManager can be swapped in. setupMap reports readiness through onReady, createMarkers
 * takes MarkerData and returns a string-keyed map, and the distance methods return a Number, which
 * may be null in the nullable variant.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

interface MapManager {
    fun init()
    fun setupMap(
        context: Context,
        childFragmentManager: FragmentManager,
        container: ViewGroup,
        onReady: () -> Unit
    )
    fun createMarkers(markers: List<MarkerData>, moveCamera: Boolean): Map<String, String>
    fun moveCamera(location: LatLngLocation, @Zoom zoom: Int)
    fun moveCameraToBounds()
    fun clearMap()
    fun setControlsEnabled(enabled: Boolean)
    fun showInfoWindow(markerId: String?)
    fun onStart()
    fun onStop()
    fun computeDistance(start: LatLngLocation, end: LatLngLocation): Number
    fun computeDistanceNullable(location: LatLngLocation?, otherLocation: LatLngLocation?): Number?

    var markerClickedListener: (String) -> Boolean
    var markerColor: Int
    /**
     * Defaults to true; an implementation without a map overrides it, as EmptyMapManager does.
     */
    val isMapEnabled: Boolean get() = true

    @Retention
    annotation class Zoom {
        companion object {
            const val HIGH = 13
        }
    }

    data class MarkerData(val id: String, val title: String, val location: LatLngLocation)
}
