/*
 * A country's currency as CountryJson carries it: ISO code, title and symbol.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class CurrencyJson(
    val isoCode: String? = null,
    val title: String? = null,
    val symbol: String? = null
)
