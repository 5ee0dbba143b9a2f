package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.api.network.json.RelativeJson
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * The customer's relatives with their settings, and the customer's deposits that a relative with
 * deposit access pays from.
 */
data class ProfileRelativeSettingsViewState(
    val relatives: List<RelativeJson> = emptyList(),
    val deposits: List<AccountDeposit> = emptyList(),
    val moneyFormat: MoneyFormat? = null
)
