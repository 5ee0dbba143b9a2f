package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import org.joda.time.DateTime
import rx.Observable

/**
 * Booking salon services: services, staff, time slots and the bookings made.
 */
interface SalonRecordingLogic {
    /**
     * The customer's bookings.
     */
    fun getBookings(): Observable<List<SalonBooking>>

    fun getBooking(bookingId: String): Observable<SalonBooking>

    /**
     * Starts choosing a new time for the booking; no time is chosen yet.
     */
    fun startReschedule(bookingId: String)

    /**
     * The days the booking being moved can go to, and the starts free on a day.
     */
    fun getDates(): Observable<List<DateTime>>

    fun getSlots(day: DateTime): Observable<List<DateTime>>

    fun selectSlot(slot: DateTime?)

    /**
     * The new time chosen for the booking being moved, if any.
     */
    fun getSelectedSlot(bookingId: String): DateTime?

    /**
     * Moves the booking to the time chosen.
     */
    fun reschedule(): Observable<Boolean>

    /**
     * The services of the current club's salon, and the ones chosen for the new booking.
     */
    fun getServices(): Observable<List<SalonServicesGroup>>

    fun getSelectedServices(): Set<String>

    fun addService(serviceId: String): Observable<Boolean>

    fun removeService(serviceId: String)

    /**
     * Starts a new booking with nothing chosen. Its time is the one the slots (getDates, getSlots,
     * selectSlot) work on, until a booking is moved, and getSelectedSlot("") gives it.
     */
    fun startRecord()

    /**
     * The masters who do every service chosen for the new booking, one of the salon's masters, and
     * the master chosen (null for any).
     */
    fun getStaffs(): Observable<List<SalonStaff>>

    fun getStaff(staffId: String): Observable<SalonStaff>

    fun selectStaff(staffId: String?)

    fun getSelectedStaff(): String?

    fun getService(serviceId: String): Observable<SalonService>

    /**
     * Books the services chosen one after another from the time chosen.
     */
    fun createRecord(comment: String): Observable<Boolean>
}
