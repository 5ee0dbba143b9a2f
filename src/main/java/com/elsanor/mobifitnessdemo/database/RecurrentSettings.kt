package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

/**
 * Auto-renewal settings of an active service: when the next payment is due and how much it is.
 */
data class RecurrentSettings(
    val nextPaymentDate: DateTime? = null,
    val amount: Number? = null
)
