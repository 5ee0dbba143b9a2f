package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic

/**
 * The booking being made is held here, in memory, while its screens fill it in.
 */
class PersonalTrainingLogicImpl : PersonalTrainingLogic {

    /**
     * The club and trainer of the booking being made; blank until a booking starts.
     */
    data class Booking(val clubId: String = "", val instructorId: String = "")

    var booking = Booking()
        private set

    override fun startBooking(clubId: String, instructorId: String) {
        booking = Booking(clubId, instructorId)
    }
}
