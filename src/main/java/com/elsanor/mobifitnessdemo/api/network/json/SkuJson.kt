package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A product of the club's shop as the server sends it.
 */
data class SkuJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val price: Number? = null,
    val certificate: Boolean? = null
)
