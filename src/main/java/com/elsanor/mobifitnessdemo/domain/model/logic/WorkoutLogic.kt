package com.elsanor.mobifitnessdemo.domain.model.logic

/**
 * The workouts stored with the schedule.
 */
interface WorkoutLogic
