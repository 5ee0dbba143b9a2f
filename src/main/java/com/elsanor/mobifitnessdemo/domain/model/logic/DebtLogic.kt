package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.AccountDebtJson

import rx.Observable

/**
 * The customer's debts (a blank customerId for the customer, a relative's id for the relative).
 */
interface DebtLogic {

    fun getDebts(customerId: String): Observable<List<AccountDebtJson>>

    /**
     * A debt with an agreement is paid only once its agreement is accepted.
     */
    fun acceptAgreement(debtId: String, customerId: String): Observable<Boolean>
}
