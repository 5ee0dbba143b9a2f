/*
 * Checks YandexMapManager on a set-up activity: setupMap puts a MapView in the container,
 * createMarkers places markers and moves the camera, taps reach markerClickedListener, and
 * computeDistance measures along the surface.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.android.integration.MapManager.MarkerData
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YandexMapManagerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val manager = YandexMapManager(activity)

    @Test
    fun markersAreCreatedAndATappedMarkerReportsItsId() {
        val container = FrameLayout(activity)
        val tapped = mutableListOf<String>()
        manager.markerClickedListener = { tapped += it; true }
        var markerIds = mapOf<String, String>()
        // The assertions below read markerIds right after setupMap, so the ready callback must
        // have run before setupMap returns here.
        manager.setupMap(activity, activity.supportFragmentManager, container) {
            markerIds = manager.createMarkers(
                listOf(
                    MarkerData("7", "Centre", LatLngLocation(55.75, 37.61)),
                    MarkerData("9", "North", LatLngLocation(55.85, 37.41)),
                ),
                moveCamera = true,
            )
        }

        assertEquals(mapOf("7" to "7", "9" to "9"), markerIds)
        // The MapView is expected as the container's first child.
        val map = (container.getChildAt(0) as MapView).map
        // Placemarks keep creation order, so index 1 is North with id 9.
        val north = map.mapObjects.placemarks[1]
        assertTrue(north.tap(north.geometry))
        assertEquals(listOf("9"), tapped)
        // the camera fits both markers
        assertEquals(55.8, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(37.51, map.cameraPosition.target.longitude, 1e-9)
    }

    /**
     * The expected 111,195 m matches 6,371,000 m × π / 180, checked to within a metre.
     */
    @Test
    fun distanceIsMeasuredOnTheEarthSurface() {
        // one degree along a meridian
        assertEquals(111_195.0, manager.computeDistance(LatLngLocation(0.0, 0.0), LatLngLocation(1.0, 0.0)).toDouble(), 1.0)
    }
}
