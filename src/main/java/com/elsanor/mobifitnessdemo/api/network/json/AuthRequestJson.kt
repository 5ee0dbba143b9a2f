package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The reply to an auth request. For outgoing methods outgoingId is the number to call or the
 * messenger id, and requestId is sent back when asking for the token.
 */
data class AuthRequestJson(
    val requestId: String? = null,
    val method: String? = null,
    val outgoingId: String? = null,
    val link: String? = null
)
