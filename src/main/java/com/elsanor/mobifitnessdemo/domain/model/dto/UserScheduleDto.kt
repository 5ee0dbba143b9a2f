/*
 * Groups two ScheduleItem lists, user and waitingList; each defaults to an empty list when not
 * supplied.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.ScheduleItem

data class UserScheduleDto (
    val user: List<ScheduleItem> = emptyList(),
    val waitingList: List<ScheduleItem> = emptyList(),
)
