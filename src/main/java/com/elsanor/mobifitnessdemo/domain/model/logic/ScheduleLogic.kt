/*
 * Declares schedule operations. Items are loaded for the current week, by request properties, or
 * singly by id, with or without a club id. The interface also covers reserving and cancelling
 * places, waiting lists, the user's own schedule and reminders. Every call returns an RxJava 1
 * Observable except checkUserScheduleUpdates, which uses RxJava 3.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import rx.Observable

interface ScheduleLogic {


    fun getScheduleByCurrentWeek(): Observable<List<ScheduleItem>>

    fun getItem(itemId: String, clubId: String) : Observable<ScheduleItem>

    fun getItemFromDb(itemId: String) : Observable<ScheduleItem>

    /**
     * customerId and comment default to empty strings, so callers may pass only the item's id.
     */
    fun createReserve(scheduleItemId: String, customerId: String = "", comment: String = "") : Observable<Boolean>
    /**
     * Takes the whole ScheduleItem, whereas createReserve takes only an id. customerId defaults to
     * an empty string.
     */
    fun cancelReserve(scheduleItem: ScheduleItem, customerId: String = "") : Observable<Boolean>

    /**
     * Both waiting-list calls emit a ScheduleItem rather than a Boolean, and both default
     * customerId to an empty string.
     */
    fun addToScheduleItemWaitingList(itemId: String, customerId: String = "") : Observable<ScheduleItem>
    fun removeFromScheduleItemWaitingList(itemId: String, customerId: String = "") : Observable<ScheduleItem>


    fun addToUserSchedule(id: String) : Observable<ScheduleItem>
    /**
     * subscriptionId is nullable, so null may be passed.
     */
    fun removeFromUserSchedule(scheduleId: String, subscriptionId: Long?) : Observable<ScheduleItem>


    /**
     * immediately has no default, so every caller must choose it explicitly.
     */
    fun updateReminder(id: String, enableReminder: Boolean, immediately: Boolean  ) : Observable<ScheduleItem>


    /**
     * forced has no default and must always be passed.
     */
    fun getSchedule(properties: ScheduleRequestProperties, forced: Boolean) : Observable<List<ScheduleItem>>
    fun getUserSchedule(customerId: String = "") : Observable<UserScheduleDto>

    fun checkUserScheduleUpdates(): io.reactivex.rxjava3.core.Observable<Boolean>


}
