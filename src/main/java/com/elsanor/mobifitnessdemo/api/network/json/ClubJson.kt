/*
 * Models a club record read from JSON through Gson, with SerializedName renaming keys such as
 * sortOrder, default and colorSchemeData, and accepting timezone, timeZone or TimeZone for the
 * offset string. A list of nested photo entries is parsed inside it, and getTimeZoneValue turns
 * the stored offset string into milliseconds on demand.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.api.models.settings.ColorSettingsJson
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * Every property is nullable, so readers must handle null for any field whatever its default.
 */
data class ClubJson(
    val id: Long? = 0,
    val title: String? = null,
    val city: String? = null,
    val address: String? = null,
    val siteUrl: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val description: String? = null,
    val workingHours: String? = null,
    val virtualTourUrl: String? = null,
    val coordinatesLatLong: List<Double>? = null,
    val country: CountryJson? = null,
    @SerializedName("sortOrder") val position: Int? = 0,
    @SerializedName("default") val isDefaultUserClub: Boolean? = false,
    val scheduleOpenAt: String? = null,
    val scheduleCache: Int? = null,
    @SerializedName(value = "timezone", alternate = ["timeZone","TimeZone"]) val timeZone: String? = null,

    val photos: List<ClubPhotoJson>? = null,
    val logo: String? = null,
    @SerializedName("colorSchemeData") val colorSettings: ColorSettingsJson? = null,
    val integration: String? = null,
    val registrationUrl: String? = null,
    val currentLoad: String? = null,
    val loadSpelling: Int? = null,
    val replenishAccountBalance: Boolean? = null,
    val reserveCommentEnabled: Boolean? = null,
    val prolongationAction: String? = null,
    val integrationImageAuthToken: String? = null,
    val authType: String? = null,


    val vkUrl: String? = null,
    val facebookUrl: String? = null,
    val twitterUrl: String? = null,
    val telegramUrl: String? = null,
    val okUrl: String? = null,
    val instagramUrl: String? = null,

    val whatsAppUrl: String? = null,

    @SerializedName("giftCertificateActivationField") val giftCertificateEnabled: Boolean? = false,
    val isPrivacyPolicyEnabled: Boolean? = false,
    val privacyPolicyUrl: String? = null,
    val isOfferEnabled: Boolean? = false,
    val offerUrl: String? = null,
    val isConfidentialityPolicyEnabled: Boolean? = false,
    val confidentialityPolicyUrl: String? = null,
    val isClubRulesEnabled: Boolean? = false,
    val clubRulesUrl: String? = null
) {

    // Each photo entry holds two image strings and a flag read from the JSON key default.
    data class ClubPhotoJson(
        val normal: String? = null,
        val high: String? = null,
        @SerializedName("default") val isDefault: Boolean? = false
    )

    // Parses an "[+-]HH:MM" offset into milliseconds; 0 if absent or malformed
    fun getTimeZoneValue(): Int {
        /**
         * With limit 2, "05:30:00" splits into "05" and "30:00"; the second part then fails toInt,
         * so the result falls back to 0.
         */
        return timeZone?.split(":", limit = 2)?.takeIf { it.size == 2 }?.let {
            // Parse errors are logged, turned into null by getOrNull, and replaced with 0 by the
            // elvis operator.
            runCatching {
                val sign: Int
                // The sign applies to hours and minutes together: "-03:30" gives -(10800000 +
                // 1800000) = -12600000.
                val hours = it[0].run {
                    if(startsWith("-")){
                        sign = -1
                        substring(1)
                    }else{
                        sign = 1
                        // An unsigned value such as "05:00" is treated as positive, giving
                        // 18000000.
                        if(startsWith("+")) substring(1) else this
                    }.toInt()
                }
                (sign * (3600000L*hours + 60000L*it[1].toInt())).toInt()
            }.onFailure { LogHelper.printStackTrace(it) }.getOrNull()
        } ?: 0
    }

}
