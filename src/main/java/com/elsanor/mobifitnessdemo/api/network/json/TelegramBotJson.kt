/*
 * A Telegram bot's name and link, each null when the server omits it.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class TelegramBotJson(
    val name: String? = null,
    val link: String? = null
)
