package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * The outcome of a confirmed SMS code, in the same shape as ConfirmOutgoingAuthInfo.
 */
data class ConfirmSmsInfo(
    val isRegistrationNeeded: Boolean,
    val registrationCard: String?
)
