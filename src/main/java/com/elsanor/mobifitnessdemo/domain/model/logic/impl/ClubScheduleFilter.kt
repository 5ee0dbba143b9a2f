package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson

/**
 * Only entries that name their club are stored: without one their items belong nowhere.
 */
internal object ClubScheduleFilter : (ScheduleJson.ClubScheduleJson) -> Boolean {
    override fun invoke(clubSchedule: ScheduleJson.ClubScheduleJson): Boolean = clubSchedule.club != null
}
