/*
 * Stands in as a MapManager when no map is available. isMapEnabled reports false, every method
 * does nothing or returns an empty or zero result, and values assigned to properties are
 * discarded, so callers can make the same calls without a map.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.elsanor.mobifitnessdemo.database.LatLngLocation

class EmptyMapManager : MapManager {
    override val isMapEnabled = false

    override fun init() = Unit

    override fun setupMap(
        context: Context,
        childFragmentManager: FragmentManager,
        container: ViewGroup,
        onReady: () -> Unit
    ) = Unit

    override fun createMarkers(markers: List<MapManager.MarkerData>, moveCamera: Boolean): Map<String, String> = emptyMap()

    override fun moveCamera(location: LatLngLocation, @MapManager.Zoom zoom: Int) = Unit

    override fun moveCameraToBounds() = Unit

    /**
     * Each read returns a new listener that reports the click as not handled; an assigned listener
     * is never kept.
     */
    override var markerClickedListener: (String) -> Boolean
        get() = { false }
        set(value) = Unit

    override var markerColor: Int
        get() = 0
        set(value) = Unit

    override fun clearMap() = Unit

    override fun setControlsEnabled(enabled: Boolean) = Unit

    override fun showInfoWindow(markerId: String?) = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    /**
     * Distances are always 0, even when either location is null.
     */
    override fun computeDistance(start: LatLngLocation, end: LatLngLocation): Int = 0

    override fun computeDistanceNullable(location: LatLngLocation?, otherLocation: LatLngLocation?): Int = 0
}
