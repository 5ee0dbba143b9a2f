/*
 * A reservation request that bundles appointment items with a comment, optionally tied to an
 * existing bookingId.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonReserveJson(
    val bookingId: String?,
    val comment: String,
    val items: List<SalonRecordingJson>
)
