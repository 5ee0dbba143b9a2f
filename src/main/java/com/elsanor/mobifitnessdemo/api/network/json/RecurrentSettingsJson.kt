package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The automatic renewal of a service: when the next payment is due and how much it is.
 */
data class RecurrentSettingsJson(
    val nextPaymentDate: String? = null,
    val amount: Number? = null
)
