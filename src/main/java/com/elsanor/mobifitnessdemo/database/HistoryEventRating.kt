package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A visited event waiting for the customer's rating; a postponed one is not offered again.
 * startDate is in millis.
 */
@DatabaseTable
class HistoryEventRating(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField var eventAssistantId: String = "",
    @DatabaseField var customerId: String = "",
    @DatabaseField var startDate: Long = 0,
    @DatabaseField var postponed: Boolean = false
)
