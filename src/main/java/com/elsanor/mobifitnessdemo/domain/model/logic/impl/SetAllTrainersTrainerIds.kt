/*
 * Ignores its Boolean argument and returns the id of each trainer in model.trainerList. The list
 * is read when invoked, and duplicates are kept.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel

internal class SetAllTrainersTrainerIds(private val model: ScheduleFilterModel) : Function1<Boolean, Iterable<String>> {
    override fun invoke(p1: Boolean): Iterable<String> = model.trainerList.map { it.id }
}
