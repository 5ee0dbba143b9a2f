package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A club's week comes as schedule; a user's schedule, which can span clubs, comes as schedules,
 * one entry per club.
 */
data class ScheduleJson(
    val schedule: List<ScheduleItemJson>? = null,
    val schedules: List<ClubScheduleJson>? = null
) {

    data class ClubScheduleJson(
        val club: ClubJson? = null,
        val schedule: List<ScheduleItemJson>? = null
    )
}
