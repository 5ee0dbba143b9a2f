package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson

/**
 * The schedule with each item's free and total places taken from the slots of its id; items
 * without slots, and counts the slots lack, keep what the schedule said.
 */
internal class SlotsAppliedJson(private val scheduleJson: ScheduleJson) : (Map<String, ChainSlotsJson>) -> ScheduleJson {
    override fun invoke(slotsById: Map<String, ChainSlotsJson>): ScheduleJson =
        scheduleJson.copy(schedule = scheduleJson.schedule?.map { item ->
            slotsById[item.id]?.let { slots ->
                item.copy(
                    availableSlots = slots.slots?.toInt() ?: item.availableSlots,
                    totalSlots = slots.totalSlots?.toInt() ?: item.totalSlots
                )
            } ?: item
        })
}
