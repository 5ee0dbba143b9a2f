/*
 * Loads a customer's deposits from the server and keeps them in serialized storage under a
 * per-customer key. getAccountDeposits is the central path: a modified response is mapped and
 * stored, an unmodified one is read from storage, and a failed request falls back to storage only
 * when the key exists. getDeposit picks one entry out of that same list. Deposit history is
 * fetched without caching. Every public result is subscribed on the io scheduler and observed on
 * the main thread.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import rx.Observable

class DepositLogicImpl(
    private val serverApi: ServerApi,
    private val serializedDataStorage: SerializedDataStorage,
) : DepositLogic {

    /**
     * first throws NoSuchElementException when no deposit has the given id, so the returned
     * observable ends with that error instead of emitting.
     */
    override fun getDeposit(
        depositId: String,
        customerId: String,
    ): Observable<AccountDeposit> = getAccountDeposits(customerId)
        .map { deposits -> deposits.first { it.id == depositId } }

    override fun getAccountDeposits(customerId: String): Observable<List<AccountDeposit>> =
        serverApi.getAccountDepositList(customerId)
            .flatMap {
                // When the server reports no change, the response body is ignored and the stored
                // list is served.
                if (it.isResourceModified) handleUpdateDeposits(customerId, it.result)
                else getDepositsFromCache(customerId)
            }
            // On a network error fall back to the cached list if there is one
            .onErrorResumeNext { error ->
                serializedDataStorage.exists(getStorageKey(customerId))
                    .flatMap { if (it) getDepositsFromCache(customerId) else Observable.error(error) }
            }
            .handleThreads()

    /**
     * A null list from the server is stored as an empty list. The result is emitted through the
     * emissions of put, so an error from put fails the whole call.
     */
    private fun handleUpdateDeposits(
        customerId: String,
        list: List<AccountDepositJson>?,
    ): Observable<List<AccountDeposit>> =
        getStorageKey(customerId).let { key ->
            val result = list?.map { DtoMapper.createAccountDeposit(it, customerId) } ?: emptyList()
            serializedDataStorage.put(key, result)
                .map { result }
        }

    /**
     * emptyList is the default value passed to get.
     */
    internal fun getDepositsFromCache(customerId: String): Observable<List<AccountDeposit>> =
        getStorageKey(customerId)
            .let { serializedDataStorage.get(it, emptyList()) }

    /**
     * For customer id 42 the key is "deposits:customer:42".
     */
    private fun getStorageKey(customerId: String) = "deposits:customer:$customerId"

    /**
     * Each history item is tagged with the deposit id it was requested for.
     */
    override fun getHistoryForDeposit(
        id: String,
        date: String?,
        page: Int,
        limit: Long,
        customerId: String
    ): Observable<List<DepositHistoryItem>> =
        serverApi.getAccountDepositHistory(id, date, page, limit, customerId)
            .map { items -> items.map { DtoMapper.createDepositHistoryItem(it, id) } }
            .handleThreads()
}
