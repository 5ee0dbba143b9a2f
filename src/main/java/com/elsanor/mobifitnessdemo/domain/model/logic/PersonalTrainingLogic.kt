package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * Booking a personal training: instructor, service, slot and summary.
 */
interface PersonalTrainingLogic {
    /**
     * Starts a new booking with the club's trainer already chosen.
     */
    fun startBooking(clubId: String, instructorId: String)
}
