package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper

/**
 * The item once the server has added it to the user's schedule: the user's own, with the
 * subscription id of the reply. A stored item is updated; an unknown one is not stored.
 */
internal class ScheduleItemResponseMapper(private val scheduleId: String) : (ServerResponse<ScheduleItemJson>) -> ScheduleItem {
    override fun invoke(response: ServerResponse<ScheduleItemJson>): ScheduleItem {
        val dao = DatabaseHelper.getInstance().scheduleItemDao
        val stored = dao.queryForId(scheduleId)
        val item = stored?.let(ScheduleHelper::fillScheduleWithComplexData) ?: ScheduleItem().apply { id = scheduleId }
        item.isUserItem = true
        item.subscriptionId = response.result?.subscriptionId ?: item.subscriptionId
        if (stored != null) dao.update(item)
        return item
    }
}
