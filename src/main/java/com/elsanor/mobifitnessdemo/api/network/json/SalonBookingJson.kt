/*
 * Carries one salon booking, with its per-service lines in services; every field is nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * count and sum are typed Number and default to 0f, so callers must convert them before doing
 * arithmetic.
 */
data class SalonBookingJson(
    val id: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val status: String? = null,
    val type: String? = null,
    val count: Number? = 0f,
    val sum: Number? = 0f,
    val services: List<SalonBookingServiceJson>? = null,
    val salonName: String? = null
)
