package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * The outcome of an outgoing auth: whether the customer still has to register, and with which
 * card.
 */
data class ConfirmOutgoingAuthInfo(
    val isRegistrationNeeded: Boolean,
    val registrationCard: String?
)
