package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.api.models.SalonService

/**
 * The salon booking being put together.
 */
class SalonRecordSummary {
    /**
     * One visit of the booking with the services chosen for it; null before any is chosen.
     */
    data class Record(val services: List<SalonService>? = null)
}
