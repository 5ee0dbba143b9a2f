/*
 * Holds a club's authentication methods and picks one, preferring a requested id and otherwise the
 * lowest sortOrder. Nested types describe one method, a chosen method with its timestamp and
 * Telegram bot, and the bot itself, while companion constants group the method ids into lists and
 * a set.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class AuthTypes(
    val clubId: String = "",
    val types: List<AuthType> = emptyList(),
) {
    /**
     * A null or blank preselect skips the lookup, and an id missing from types falls through. For
     * example, sms with sortOrder 2, call with sortOrder 1 and preselect "telegram" returns call.
     */
    fun getPreferredAuthTypeOrNull(preselectAuthType: String? = null): AuthType? {
        if (!preselectAuthType.isNullOrBlank()) {
            types.firstOrNull { it.id == preselectAuthType }
                ?.let { return it }
        }
        // Ties go to the earlier entry, and an empty list gives null.
        return types.minByOrNull { it.sortOrder }
    }

    data class AuthType(
        val id: String = "",
        val title: String = "",
        val sortOrder: Int = 0,
        val codeLength: Int = 0
    )

    data class TelegramBot(
        val name: String = "",
        val link: String = "",
    )

    data class SelectedAuthType(
        val data: AuthType = AuthType(),
        val updatedAt: Long = 0L,
        val telegramBot: TelegramBot = TelegramBot()
    )

    companion object {
        const val SMS = "sms"
        const val CALL = "call"
        const val WHATSAPP = "whats_app"
        const val TELEGRAM = "telegram"
        const val OUTGOING_CALL = "outgoing_call"
        const val OUTGOING_TELEGRAM = "outgoing_telegram"
        const val OUTGOING_WHATSAPP = "outgoing_whatsapp"

        val OUTGOINGS = listOf(
            OUTGOING_CALL,
            OUTGOING_TELEGRAM,
            OUTGOING_WHATSAPP
        )

        val INGOINGS = listOf(SMS, CALL, WHATSAPP)
        val AVAILABLE = setOf(
            SMS,
            CALL,
            WHATSAPP,
            OUTGOING_CALL,
            OUTGOING_TELEGRAM,
            OUTGOING_WHATSAPP
        )
    }
}
