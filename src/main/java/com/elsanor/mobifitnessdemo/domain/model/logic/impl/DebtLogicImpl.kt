/*
 * Fetches a customer's debts and accepts a debt agreement through the server, turning a reply
 * without a result into an empty list.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.AccountDebtJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import rx.Observable

class DebtLogicImpl(private val serverApi: ServerApi) : DebtLogic {

    override fun getDebts(customerId: String): Observable<List<AccountDebtJson>> =
        serverApi.getAccountDebts(customerId)
            .map { it.result.orEmpty() }
            .handleThreads()

    /**
     * The server's answer is passed on with no mapping.
     */
    override fun acceptAgreement(debtId: String, customerId: String): Observable<Boolean> =
        serverApi.acceptDebtAgreement(debtId, customerId).handleThreads()
}
