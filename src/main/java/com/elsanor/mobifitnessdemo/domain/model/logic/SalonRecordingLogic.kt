package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * Booking salon services: services, staff, time slots and the bookings made.
 */
interface SalonRecordingLogic
