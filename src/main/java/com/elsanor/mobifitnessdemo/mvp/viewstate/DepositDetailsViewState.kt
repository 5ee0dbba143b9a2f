package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * A deposit account with the history pages loaded so far; hasMore while a full page came last.
 */
data class DepositDetailsViewState(
    val deposit: AccountDeposit = AccountDeposit(),
    val history: List<DepositHistoryItem> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val hasMore: Boolean = true
)
