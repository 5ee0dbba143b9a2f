package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

/**
 * A visit of a guest brought by the customer.
 */
data class GuestVisit(
    val id: String = "",
    val date: DateTime? = null,
    val guestName: String = ""
)
