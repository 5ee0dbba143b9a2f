package com.elsanor.mobifitnessdemo.api.network.json

/**
 * Asks the server to send a login code for an existing account by the chosen auth method.
 */
data class AccountRecoveryJson(
    val phone: String? = null,
    val method: String? = null
)
