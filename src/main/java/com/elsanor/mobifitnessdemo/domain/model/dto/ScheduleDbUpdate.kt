package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.database.WorkoutType

/**
 * Rows collected while a schedule is processed, to be written in one go: items are saved,
 * toDeleteItems deleted, and the other lists hold the items' related rows.
 */
class ScheduleDbUpdate {
    val items = mutableListOf<ScheduleItem>()
    val toDeleteItems = mutableListOf<ScheduleItem>()
    val trainers = mutableListOf<Trainer>()
    val trainerChains = mutableListOf<TrainerScheduleChain>()
    val workoutTypes = mutableListOf<WorkoutType>()
    val workouts = mutableListOf<Workout>()
    val rooms = mutableListOf<Room>()
    val customers = mutableListOf<ScheduleItemCustomer>()
}
