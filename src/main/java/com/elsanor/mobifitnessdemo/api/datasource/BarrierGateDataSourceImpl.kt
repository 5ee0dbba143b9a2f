/*
 * Queries and opens a club's barrier gate through ServerApi, keeping club, card and device id as
 * mutable state between calls. setArgs must supply club and card first. getBarrierProperties then
 * records the device id from the first returned entry, and openBarrier sends it along with the
 * club and card.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import rx.Observable

class BarrierGateDataSourceImpl (private val serverApi: ServerApi) : BarrierGateDataSource {

    /**
     * All three stay empty strings until set, and requests made before that send those empty
     * values.
     */
    private var clubId: String = ""
    private var card: String = ""
    private var deviceId: String = ""

    override fun getBarrierProperties(): Observable<BarrierGate> {
        return serverApi.getBarrierGateProperties(clubId).mapResultOrThrowIfNull("response <BarrierGate> must not be empty")
                .map {
                    // An empty list leaves deviceId as an empty string and reports no barrier
                    // gate.
                    val barrierProperty = it.firstOrNull()
                    deviceId = barrierProperty?.deviceId ?: ""
                    BarrierGate(deviceId, barrierProperty?.isBarrierGate?: false)
                }
    }

    override fun openBarrier(): Observable<BarrierGateAccess> {
        // A null grantAccess counts as access denied.
        return serverApi.openBarrierGate(clubId, deviceId, card).mapResultOrThrowIfNull("response <BarrierGateAccess> must not be empty")
                .map { BarrierGateAccess(it.grantAccess ?: false) }
    }

    // Unwraps the response result, failing the stream with the given message when it is missing
    private fun <T> Observable<ServerResponse<T>>.mapResultOrThrowIfNull(message: String): Observable<T> {
        return map { it.result ?: throw IllegalStateException(message) }
    }

    override fun setArgs(clubId: String, card: String) {
        this.clubId = clubId
        this.card = card
    }
}
