package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * Booking a personal training: instructor, service, slot and summary.
 */
interface PersonalTrainingLogic
