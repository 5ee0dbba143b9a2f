/*
 * Stand-in for the Yandex MapKit SDK, which can't be had here (no registry serves it): only the
 * classes and members that YandexMapManager calls. A plain, empty view: it renders no map.
 */
package com.yandex.mapkit.mapview

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map

class MapView(context: Context) : FrameLayout(context) {
    val map = Map(this)

    // Nothing is rendered, so there is nothing to start or stop.
    fun onStart() = Unit

    fun onStop() = Unit
}
