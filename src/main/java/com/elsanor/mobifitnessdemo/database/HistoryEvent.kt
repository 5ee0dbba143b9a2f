package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

/**
 * One visit within a visit history record.
 */
data class HistoryEvent(
    val startDate: DateTime? = null,
    val endDate: DateTime? = null
)
