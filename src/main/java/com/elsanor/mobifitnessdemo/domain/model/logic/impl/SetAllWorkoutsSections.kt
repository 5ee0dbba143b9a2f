/*
 * Maps a workout section to its items, so SetAllWorkoutsSetWorkouts can flatten all sections into
 * one sequence of workouts.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel.WorkoutSection

internal object SetAllWorkoutsSections : Function1<WorkoutSection, List<Workout>> {
    override fun invoke(it: WorkoutSection): List<Workout> = it.items
}
