package com.elsanor.mobifitnessdemo.api.network.json

/**
 * callingCode and callingPattern make the country's phone mask, as in PhoneMask.
 */
data class CountryJson(
    val id: Long? = null,
    val title: String? = null,
    val isoCode: String? = null,
    val callingCode: Int? = null,
    val callingPattern: String? = null,
    val currency: CurrencyJson? = null
)
