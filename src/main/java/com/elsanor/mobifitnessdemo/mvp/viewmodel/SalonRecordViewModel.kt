package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * The salon booking summary: one RecordSummary a record, with its staff, time slot, services and
 * their total duration and price; each part is null until chosen.
 */
class SalonRecordViewModel {

    data class RecordSummary(
        val staff: Staff? = null,
        val slot: Slot? = null,
        val services: List<ServiceSummary> = emptyList(),
        val duration: Duration? = null,
        val isDeletable: Boolean = false
    )

    data class Staff(
        val name: String = "",
        val imageUrl: String? = null
    )

    data class Slot(val dateTime: DateTime? = null)

    data class ServiceSummary(
        val id: String = "",
        val name: String = ""
    )

    /**
     * Minutes, and the price range; a null price is unknown.
     */
    data class Duration(
        val duration: Int? = null,
        val priceMin: Float? = null,
        val priceMax: Float? = null
    )
}
