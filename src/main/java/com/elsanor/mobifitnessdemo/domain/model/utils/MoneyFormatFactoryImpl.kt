package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.database.Currency

/**
 * Formats with the currency's symbol and the digit style of the app's current locale.
 */
class MoneyFormatFactoryImpl(private val context: Context) : MoneyFormatFactory {

    override fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat {
        return MoneyFormat(currencyProvider().symbol, context.resources.configuration.locales[0])
    }
}
