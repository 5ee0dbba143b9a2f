package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.net.ConnectivityManager
import com.elsanor.mobifitnessdemo.R
import java.security.MessageDigest
import java.util.Locale

object Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72".
     */
    fun toMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * The locale as the server takes it: "ru-RU", or just "ru" when the locale has no country.
     */
    fun getFormattedLocale(locale: Locale): String =
        if (locale.country.isBlank()) locale.language else locale.language + "-" + locale.country

    /**
     * Keeps the digits and a leading plus, e.g. "+7 (900) 123-45-67" gives "+79001234567".
     */
    fun cleanPhoneNumber(phone: String): String =
        phone.filterIndexed { index, c -> c.isDigit() || (c == '+' && index == 0) }

    /**
     * The title followed by "and N more" when count is above zero; the title alone otherwise.
     */
    fun getYetSuffix(context: Context, count: Int, title: String): String =
        if (count > 0) title + " " + context.getString(R.string.booking_yet_again, count) else title

    @Suppress("DEPRECATION")
    fun hasNetworkConnection(): Boolean {
        val manager = Prefs.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
