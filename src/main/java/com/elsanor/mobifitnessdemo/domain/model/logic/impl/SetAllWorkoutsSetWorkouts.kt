/*
 * Ignores its Boolean argument, collects the ids of all workouts in every section of model, and
 * passes them to editor.setWorkouts with the negation of enabled.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import rx.Observable

internal class SetAllWorkoutsSetWorkouts(
    private val model: ScheduleFilterModel,
    private val editor: ScheduleFilterEditor,
    private val enabled: Boolean
) : Function1<Boolean, Observable<out Boolean>> {
    /**
     * toSet keeps each id once, in first-seen order, so a workout listed in two sections is sent
     * once. With no sections, an empty array is sent.
     */
    override fun invoke(p1: Boolean): Observable<out Boolean> =
        editor.setWorkouts(
            model.workoutSectionList.asSequence()
                .flatMap(SetAllWorkoutsSections)
                .map(SetAllWorkoutsIds)
                .toSet()
                .toTypedArray(),
            !enabled
        )
}
