package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.Currency

interface MoneyFormatFactory {

    /**
     * The currency is read once, when the format is made.
     */
    fun getMoneyFormat(currencyProvider: () -> Currency): MoneyFormat
}
