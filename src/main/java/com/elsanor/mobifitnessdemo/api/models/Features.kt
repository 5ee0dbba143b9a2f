package com.elsanor.mobifitnessdemo.api.models

/**
 * Optional parts of the app the franchise has switched on; everything is off by default.
 */
data class Features(
    val isBonusesEnabled: Boolean = false,
    val isVideoEnabled: Boolean = false
)
