package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Like ConfirmSmsResponseJson, but registrationNeeded stays null when absent.
 */
data class OutgoingAuthResultJson(
    val registrationNeeded: Boolean? = null,
    val newAccessToken: String? = null
)
