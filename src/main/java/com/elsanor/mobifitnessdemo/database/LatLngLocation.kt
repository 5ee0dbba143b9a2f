package com.elsanor.mobifitnessdemo.database

/**
 * A point on the map in degrees.
 */
data class LatLngLocation(val lat: Double, val lng: Double) {
    /**
     * 0, 0 stands for no location.
     */
    fun isEmpty() = lat == 0.0 && lng == 0.0
}
