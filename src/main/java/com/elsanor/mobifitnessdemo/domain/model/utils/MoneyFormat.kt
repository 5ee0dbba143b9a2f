package com.elsanor.mobifitnessdemo.domain.model.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * Shows amounts of one currency: digits grouped by the locale, kopecks only when the amount has
 * them, and the currency sign after the amount. An empty sign leaves the bare number.
 */
class MoneyFormat(
    private val currencySign: String,
    private val locale: Locale
) {

    fun format(value: Number): String {
        val amount = value.toDouble()
        val numberFormat = NumberFormat.getNumberInstance(locale)
        val fractionDigits = if (amount % 1.0 == 0.0) 0 else 2
        numberFormat.minimumFractionDigits = fractionDigits
        numberFormat.maximumFractionDigits = fractionDigits
        val number = numberFormat.format(amount)
        return if (currencySign.isEmpty()) number else "$number $currencySign"
    }
}
