package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The deep link the bot sends the user back to once the account is linked.
 */
data class TelegramInitJson(
    val callbackDeepLink: String
)
