package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Extra data sent with a reward code, passed through as the caller gives it.
 */
data class AddPointsRequestJson(
    val jsonData: String? = null
)
