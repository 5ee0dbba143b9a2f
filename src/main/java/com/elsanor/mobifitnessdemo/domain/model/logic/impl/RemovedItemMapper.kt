package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper

/**
 * The item once the server has taken its subscription out of the user's schedule: no longer the
 * user's, with the default subscription id. A stored item is updated; an unknown one is not
 * stored.
 */
internal class RemovedItemMapper(
    private val scheduleId: String,
    private val subscriptionId: Long?
) : (Boolean) -> ScheduleItem {
    override fun invoke(removed: Boolean): ScheduleItem {
        val dao = DatabaseHelper.getInstance().scheduleItemDao
        val stored = dao.queryForId(scheduleId)
        val item = stored?.let(ScheduleHelper::fillScheduleWithComplexData) ?: ScheduleItem().apply { id = scheduleId }
        item.isUserItem = false
        item.subscriptionId = ScheduleItem.DEFAULT_SUB_ID
        if (stored != null) dao.update(item)
        return item
    }
}
