package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGate
import com.elsanor.mobifitnessdemo.domain.model.dto.BarrierGateAccess
import rx.Observable

/**
 * The club's barrier gate: whether there is one, and opening it with the customer's card.
 */
interface BarrierGateDataSource {
    fun setArgs(clubId: String, card: String)
    fun getBarrierProperties(): Observable<BarrierGate>
    fun openBarrier(): Observable<BarrierGateAccess>
}
