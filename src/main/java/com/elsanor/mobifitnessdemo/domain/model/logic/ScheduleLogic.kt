package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import rx.Observable

interface ScheduleLogic {


    fun getScheduleByCurrentWeek(): Observable<List<ScheduleItem>>

    fun getItem(id: String, date: String) : Observable<ScheduleItem>

    fun getItemFromDb(id: String) : Observable<ScheduleItem>

    /**
     * serviceId and roomId default to empty strings, so callers may pass only id.
     */
    fun createReserve(id: String, serviceId: String = "", roomId: String = "") : Observable<Boolean>
    fun cancelReserve(scheduleItem: ScheduleItem, userRentId: String = "") : Observable<Boolean>

    fun addToScheduleItemWaitingList(id: String, date: String = "") : Observable<ScheduleItem>
    fun removeFromScheduleItemWaitingList(id: String, date: String = "") : Observable<ScheduleItem>


    fun addToUserSchedule(id: String) : Observable<ScheduleItem>
    /**
     * date is a nullable Long here, while the other date parameters are Strings.
     */
    fun removeFromUserSchedule(id: String, date: Long?) : Observable<ScheduleItem>


    fun updateReminder(id: String, enableReminder: Boolean, immediately: Boolean  ) : Observable<ScheduleItem>


    fun getSchedule(properties: ScheduleRequestProperties, fromCache: Boolean) : Observable<List<ScheduleItem>>
    fun getUserSchedule(date: String = "") : Observable<UserScheduleDto>

    /**
     * Only this method returns an RxJava 3 Observable; the rest use RxJava 1.
     */
    fun checkUserScheduleUpdates(): io.reactivex.rxjava3.core.Observable<Boolean>


}
