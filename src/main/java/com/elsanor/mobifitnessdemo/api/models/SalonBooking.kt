/*
 * Data for one salon booking: its time span, status, totals and booked services. The type field is
 * a plain string, and the companion names three known values for it.
 */
package com.elsanor.mobifitnessdemo.api.models

import org.joda.time.DateTime

data class SalonBooking(
    val id: String = "",
    val startDate: DateTime,
    val endDate: DateTime,
    val status: String = "",
    val type: String = "",
    val count: Number = 0f,
    val sum: Float = 0f,
    val services: List<SalonBookingService> = ArrayList(),
    val salonName: String = ""
) {
    companion object {
        const val TYPE_SEQUENTIAL = "sequential"
        const val TYPE_SAME_TIME = "same_time"
        const val TYPE_MIXED = "mixed"
    }
}
