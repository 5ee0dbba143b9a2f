package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

/**
 * Gives the franchise's currency as it is stored at each call, so a money format built on it
 * follows later settings updates.
 */
class MoneyFormatFromPrefs(private val franchisePrefs: FranchisePrefs) : () -> Currency {
    override fun invoke(): Currency = franchisePrefs.getCurrency()
}
