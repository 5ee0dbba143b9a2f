/*
 * Declares operations on rated history events: listing them, rating one with a score and comment,
 * postponing one, replacing the stored list and checking whether any exist, with RxJava 3
 * variants.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import rx.Observable

interface EventRatingLogic {

    fun getEvents(): Observable<List<HistoryEventRating>>

    fun rate(eventId: String, rating: Int, comment: String): Observable<Boolean>

    fun postpone(eventId: String): Observable<Boolean>

    fun update(events: List<HistoryEventRating>): Observable<Boolean>

    fun hasEvents(): Observable<Boolean>

    fun hasEventsRx3(): io.reactivex.rxjava3.core.Observable<Boolean>

    fun updateRx3(events: List<HistoryEventRating>): io.reactivex.rxjava3.core.Observable<Boolean>
}
