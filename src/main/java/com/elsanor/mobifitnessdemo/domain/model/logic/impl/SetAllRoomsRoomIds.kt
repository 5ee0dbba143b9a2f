/*
 * Ignores its Boolean argument and returns the id of each room in model.roomList. The list is read
 * when invoked, and duplicate ids are kept.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel

internal class SetAllRoomsRoomIds(private val model: ScheduleFilterModel) : Function1<Boolean, Iterable<String>> {
    override fun invoke(p1: Boolean): Iterable<String> = model.roomList.map { it.id }
}
