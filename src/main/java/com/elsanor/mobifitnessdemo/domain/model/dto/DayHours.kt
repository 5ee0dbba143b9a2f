package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.api.models.DayInterval

/**
 * The franchise's parts of the day, which the schedule filter offers as time periods.
 */
data class DayHours(
    val morning: DayInterval = DayInterval(),
    val day: DayInterval = DayInterval(),
    val evening: DayInterval = DayInterval()
)
