/*
 * Stand-in for the Yandex MapKit SDK, which can't be had here (no registry serves it): only the
 * classes and members that YandexMapManager calls. See stubs/mapkit/src/com/yandex/mapkit/map/Map.kt.
 */
package com.yandex.mapkit.geometry

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * A point on the map in degrees.
 */
class Point(val latitude: Double, val longitude: Double)

class BoundingBox(val southWest: Point, val northEast: Point)

object Geo {
    /**
     * Distance in metres along the earth's surface.
     */
    @JvmStatic
    fun distance(firstPoint: Point, secondPoint: Point): Double =
        SphericalUtil.computeDistanceBetween(firstPoint.asLatLng(), secondPoint.asLatLng())

    private fun Point.asLatLng() = LatLng(latitude, longitude)
}
