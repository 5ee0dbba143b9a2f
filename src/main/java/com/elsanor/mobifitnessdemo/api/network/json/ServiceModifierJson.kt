package com.elsanor.mobifitnessdemo.api.network.json

/**
 * An add-on that can be bought for one of the customer's services.
 */
data class ServiceModifierJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val price: Number? = null
)
