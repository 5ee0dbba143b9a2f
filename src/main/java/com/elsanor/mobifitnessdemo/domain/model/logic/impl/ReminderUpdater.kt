package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem

/**
 * Turns the item's reminder on or off and stores it; the notification logic reads the flag when
 * it schedules the reminders.
 */
internal class ReminderUpdater(
    private val enabled: Boolean,
    private val scheduleLogic: ScheduleLogicImpl
) : (ScheduleItem) -> ScheduleItem {
    override fun invoke(item: ScheduleItem): ScheduleItem {
        item.isReminderEnabled = enabled
        scheduleLogic.db.scheduleItemDao.update(item)
        return item
    }
}
