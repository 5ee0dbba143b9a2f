package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto

/**
 * Pairs the booked items with the waiting-list items it is given.
 */
internal class UserScheduleBuilder(private val scheduleItems: List<ScheduleItem>) : (List<ScheduleItem>) -> UserScheduleDto {
    override fun invoke(waitingList: List<ScheduleItem>): UserScheduleDto =
        UserScheduleDto(user = scheduleItems, waitingList = waitingList)
}
