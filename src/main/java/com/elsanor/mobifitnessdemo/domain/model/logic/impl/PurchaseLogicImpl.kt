/*
 * Serves purchase and visit queries by forwarding them to the server through two clients, the
 * RxJava 1 ServerApi and the RxJava 3 ApiEndpoint, passing each response through a mapper into
 * database or DTO types. Most methods are pass-throughs. getLastVisitDays does local work: it
 * builds a date window, gathers every date found in the visit records and their events, and trims
 * the result to that window. Service-kit lookups also read the minimum freeze days from franchise
 * preferences.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.DateTime

import rx.Observable

class PurchaseLogicImpl(
    private val serverApi: ServerApi,
    private val franchisePrefs: FranchisePrefs,
    private val apiEndpoint: ApiEndpoint
) : PurchaseLogic {

    override fun getAllServices(customerId: String): Observable<List<ActiveService>> {
        return serverApi.getAllActiveServices(customerId).map(::ActiveServicesMapper)
    }

    override fun getLastVisitDays(customerId: String): Observable<List<DateTime>> {
        val tomorrow = DateTime.now().plusDays(1).withTimeAtStartOfDay()
        // For example, if it is now 15 March 14:00, then tomorrow is 16 March 00:00 and the window
        // starts on 1 February 00:00. So the window covers the previous calendar month and the
        // current month up to the end of today.
        val beginningOfMonth = tomorrow.minusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay()
        val start = TimeUtils.toServerDateTime(beginningOfMonth)
        val end = TimeUtils.toServerDateTime(tomorrow)
        // This call sets only the fifth and sixth arguments, to the window bounds. getVisitHistory
        // instead sets only the first four, so argument position decides which filter applies.
        return serverApi
            .getVisitHistory(
                null,
                null,
                null,
                null,
                start,
                end,
                customerId
            )
            .map(::VisitHistoryRecordsMapper)
            .map { list ->
                list.flatMap {
                    // Each record contributes its start date plus every event's start and end.
                    // After that, nulls are dropped, repeats are removed once mapped, dates
                    // strictly outside the window are removed (the bounds themselves stay), and
                    // the rest are sorted ascending.
                    listOf(
                        it.startDate,
                        it.startDate,
                        *it.historyEvents.flatMap { e -> listOf(e.startDate, e.endDate) }.toTypedArray()
                    )
                }
                    .asSequence()
                    .filterNotNull()
                    .map(::VisitDateMapper)
                    .distinct()
                    .filterNot { it.isBefore(beginningOfMonth) || it.isAfter(tomorrow) }
                    .sorted()
                    .toList()
            }
    }

    override fun getVisitHistory(
        customerId: String,
        dateFrom: String?,
        dateTo: String?,
        limit: Int,
        offset: Long
    ): Observable<List<VisitHistoryRecord>> {
        // This is a paging pass-through, and the window arguments stay null.
        return serverApi
            .getVisitHistory(
                dateFrom,
                dateTo,
                limit,
                offset,
                null,
                null,
                customerId
            )
            .map(::VisitRecordsMapper)
    }

    override fun getGuestVisitHistory(
        customerId: String,
        dateFrom: String?,
        dateTo: String?,
        limit: Int,
        offset: Long
    ): Observable<List<GuestVisit>> {
        return serverApi
            .getGuestVisitHistory(
                dateFrom,
                dateTo,
                limit,
                offset,
                customerId
            )
            .map(::GuestVisitsMapper)
    }

    override fun getActiveServiceById(
        customerId: String,
        id: String
    ): Observable<ServiceKit> {
        // ServerApi takes the service id first. getActiveServiceByIdRx3 asks ApiEndpoint for the
        // same details with the customer id first.
        return serverApi
            .getActiveServiceDetails(id, customerId)
            .map(::ActiveServiceDetailsMapper)
            .map { DtoMapper.createServiceKit(it, franchisePrefs.getMinFreezeDays()) }
    }

    override fun getActiveServiceByIdRx3(
        customerId: String,
        id: String
    ): io.reactivex.rxjava3.core.Observable<ServiceKit> {
        return apiEndpoint
            .getActiveServiceDetails(
                customerId,
                id
            )
            .map(ActiveServiceDetailsRx3Mapper)
            .map { DtoMapper.createServiceKit(it, franchisePrefs.getMinFreezeDays()) }
    }

    override fun freezeServiceKit(
        customerId: String,
        serviceId: String,
        days: Int,
        time: DateTime?
    ): Observable<Boolean> {
        // A null time leaves the start null, and the day count is sent as a string.
        val start = time?.let { TimeUtils.toServerDateTime(it) }
        return serverApi.freeze(serviceId, days.toString(), start, customerId)
    }

    override fun cancelFreeze(
        customerId: String,
        serviceId: String,
        reason: String?
    ): Observable<Boolean> {
        return serverApi.cancelFreeze(serviceId, reason, customerId)
    }

    override fun activate(
        customerId: String,
        serviceId: String
    ): Observable<Boolean> {
        return serverApi.activate(serviceId, customerId)
    }

    override fun cancelRecurrent(
        itemId: String,
        customerId: String
    ): io.reactivex.rxjava3.core.Observable<Boolean> {
        // Unlike most methods here, this one returns an RxJava 3 Observable.
        return apiEndpoint.cancelRecurrent(itemId, customerId)
    }
}
