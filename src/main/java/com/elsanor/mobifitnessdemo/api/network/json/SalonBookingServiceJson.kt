/*
 * One service line within a booking, pairing a service with its staff member; count defaults to 0,
 * sum to 0f.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonBookingServiceJson(
    val serviceId: String? = null,
    val serviceName: String? = null,
    val staffId: String? = null,
    val staffName: String? = null,
    val count: Int? = 0,
    val sum: Number? = 0f,
    val startDate: String? = null,
    val endDate: String? = null
)
