package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord

import org.joda.time.DateTime

import rx.Observable

/**
 * The services the customer has bought, their freezes and the visits made on them.
 */
interface PurchaseLogic {

    fun getAllServices(customerId: String): Observable<List<ActiveService>>

    /**
     * The days with a visit from the start of last month up to tomorrow, each at its start of day.
     */
    fun getLastVisitDays(customerId: String): Observable<List<DateTime>>

    fun getVisitHistory(
        customerId: String,
        dateFrom: String?,
        dateTo: String?,
        limit: Int,
        offset: Long
    ): Observable<List<VisitHistoryRecord>>

    fun getGuestVisitHistory(
        customerId: String,
        dateFrom: String?,
        dateTo: String?,
        limit: Int,
        offset: Long
    ): Observable<List<GuestVisit>>

    fun getActiveServiceById(customerId: String, id: String): Observable<ServiceKit>

    fun getActiveServiceByIdRx3(customerId: String, id: String): io.reactivex.rxjava3.core.Observable<ServiceKit>

    fun freezeServiceKit(customerId: String, serviceId: String, days: Int, time: DateTime?): Observable<Boolean>

    fun cancelFreeze(customerId: String, serviceId: String, reason: String?): Observable<Boolean>

    fun activate(customerId: String, serviceId: String): Observable<Boolean>

    fun cancelRecurrent(itemId: String, customerId: String): io.reactivex.rxjava3.core.Observable<Boolean>
}
