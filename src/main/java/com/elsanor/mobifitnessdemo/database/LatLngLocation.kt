package com.elsanor.mobifitnessdemo.database

/**
 * A point on the map in degrees.
 */
data class LatLngLocation(val lat: Double, val lng: Double)
