package com.elsanor.mobifitnessdemo.api.models

/**
 * How the loyalty program treats points. restName is the server's name, restValue the number
 * kept in preferences.
 */
enum class LoyaltyMode(val restName: String, val restValue: Int) {
    SAVING_AND_WITHDRAWAL("saving_and_withdrawal", 0);

    companion object {
        /**
         * Gives null for a null or unknown name.
         */
        @JvmStatic
        fun fromRestName(restName: String?): LoyaltyMode? = values().firstOrNull { it.restName == restName }
    }
}
