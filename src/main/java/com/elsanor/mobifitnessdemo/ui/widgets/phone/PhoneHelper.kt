/*
 * Keeps only the digits of a phone string, e.g. "+7 (900) 12-34" gives "79001234".
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

class PhoneHelper {

    fun getOnlyDigits(phone: String): String = phone.filter { it.isDigit() }
}
