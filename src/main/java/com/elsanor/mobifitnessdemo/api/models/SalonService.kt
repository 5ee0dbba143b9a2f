package com.elsanor.mobifitnessdemo.api.models

/**
 * price and duration (minutes) default to 0 when the server omits them.
 */
data class SalonService(
    val id: String = "",
    val title: String = "",
    val price: Float = 0f,
    val duration: Int = 0
)
