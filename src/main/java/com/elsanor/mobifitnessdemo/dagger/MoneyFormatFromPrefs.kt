package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

/**
 * Hands the franchise's currency from the prefs to MoneyFormatFactory.getMoneyFormat.
 */
class MoneyFormatFromPrefs(private val franchisePrefs: FranchisePrefs) : () -> Currency {

    override fun invoke(): Currency = franchisePrefs.getCurrency()
}
