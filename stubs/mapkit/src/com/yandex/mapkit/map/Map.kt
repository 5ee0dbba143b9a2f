/*
 * Stand-in for the Yandex MapKit SDK, which can't be had here (no registry serves it): only the
 * classes and members that YandexMapManager calls. It draws no map: it keeps the placemarks, the
 * camera position and the gesture settings, and fits the camera to a box by the view's size.
 * MapObject.tap is what a tap on an object on the screen does.
 */
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.tan

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)

class Map(private val view: MapView) {
    val mapObjects = MapObjectCollection()
    var cameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true

    fun move(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
    }

    /**
     * The position that shows the whole box in the view: the world is 256 * 2^zoom pixels wide.
     */
    fun cameraPosition(box: BoundingBox): CameraPosition {
        val southWest = box.southWest
        val northEast = box.northEast
        val target = Point(
            (southWest.latitude + northEast.latitude) / 2,
            (southWest.longitude + northEast.longitude) / 2,
        )
        val zoom = minOf(
            zoomToFit(view.width, (northEast.longitude - southWest.longitude) / 360),
            zoomToFit(view.height, (mercatorY(northEast.latitude) - mercatorY(southWest.latitude)) / (2 * PI)),
        )
        return CameraPosition(target, zoom.toFloat(), 0f, 0f)
    }

    // An empty view or a box of one point takes the nearest zoom.
    private fun zoomToFit(pixels: Int, worldShare: Double): Double =
        if (pixels == 0 || worldShare == 0.0) MAX_ZOOM else log2(pixels / 256.0 / worldShare).coerceIn(0.0, MAX_ZOOM)

    private fun mercatorY(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))

    private companion object {
        const val MAX_ZOOM = 21.0
    }
}

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

open class MapObject {
    var userData: Any? = null
    private val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(tapListener: MapObjectTapListener) {
        tapListeners += tapListener
    }

    /**
     * A tap at point: the listeners are asked in turn until one handles it.
     */
    fun tap(point: Point): Boolean = tapListeners.any { it.onMapObjectTap(this, point) }
}

class PlacemarkMapObject(val geometry: Point) : MapObject() {
    var icon: ImageProvider? = null
    /**
     * The label shown beside the icon.
     */
    var text: String? = null
}

class MapObjectCollection : MapObject() {
    private val children = mutableListOf<PlacemarkMapObject>()
    val placemarks: List<PlacemarkMapObject> get() = children

    fun addPlacemark(point: Point): PlacemarkMapObject = PlacemarkMapObject(point).also { children += it }

    fun clear() = children.clear()
}
