/*
 * Maps a ScheduleJson to schedule items by passing it to ScheduleLogicImpl.saveScheduleToDb
 * together with fields from the request properties.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties

internal class ScheduleLogicImplMainScheduleToItems(
    private val properties: ScheduleRequestProperties,
    private val scheduleLogic: ScheduleLogicImpl
) : Function1<ScheduleJson, List<ScheduleItem>> {
    /**
     * Year, week and clubId are read from properties at each call, in that argument order, and the
     * returned list is passed through unchanged.
     */
    override fun invoke(json: ScheduleJson): List<ScheduleItem> = scheduleLogic.saveScheduleToDb(json, properties.year, properties.week, properties.clubId)
}
