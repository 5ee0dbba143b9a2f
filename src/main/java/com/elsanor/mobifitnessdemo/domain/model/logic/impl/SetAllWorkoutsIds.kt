/*
 * Maps a Workout to its id, which SetAllWorkoutsSetWorkouts uses when it collects ids.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Workout

internal object SetAllWorkoutsIds : Function1<Workout, String> {
    override fun invoke(it: Workout): String = it.id
}
