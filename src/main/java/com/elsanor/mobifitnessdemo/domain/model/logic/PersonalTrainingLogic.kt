package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import org.joda.time.DateTime
import rx.Observable

/**
 * Booking a personal training: instructor, service, slot and summary.
 */
interface PersonalTrainingLogic {
    /**
     * Starts a new booking with the club's trainer already chosen.
     */
    fun startBooking(clubId: String, instructorId: String)

    /**
     * The booking being made, with the trainer, service and time chosen so far.
     */
    fun getBooking(): Observable<Booking>

    /**
     * The club's trainers who give personal trainings.
     */
    fun getInstructors(): Observable<List<ClubTrainerJson>>

    fun selectInstructor(instructorId: String)

    fun getSkus(): Observable<List<PersonalTrainingSkuJson>>

    fun selectSku(skuId: String)

    /**
     * The days with a free slot of the chosen trainer and service.
     */
    fun getDates(): Observable<List<DateTime>>

    /**
     * The starts of the free slots of the day.
     */
    fun getSlots(day: DateTime): Observable<List<DateTime>>

    fun selectSlot(slot: DateTime)

    /**
     * Books the chosen slot; the booking then starts anew with the same club.
     */
    fun reserve(): Observable<Boolean>

    data class Booking(
        val clubId: String = "",
        val instructor: ClubTrainerJson? = null,
        val sku: PersonalTrainingSkuJson? = null,
        val slot: DateTime? = null
    ) {
        val isComplete: Boolean
            get() = instructor != null && sku != null && slot != null
    }
}
