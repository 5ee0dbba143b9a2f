package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit

import rx.Observable

/**
 * The customer's deposit accounts (a blank customerId for the customer, a relative's id for the
 * relative) and the operations on each.
 */
interface DepositLogic {

    fun getDeposit(depositId: String, customerId: String): Observable<AccountDeposit>

    fun getAccountDeposits(customerId: String): Observable<List<AccountDeposit>>

    fun getHistoryForDeposit(
        id: String,
        date: String?,
        page: Int,
        limit: Long,
        customerId: String
    ): Observable<List<DepositHistoryItem>>
}
