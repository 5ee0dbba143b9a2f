package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import org.joda.time.DateTime

object ScheduleUtils {

    /**
     * The list row of a class: its start as the club shows it, whether it is still active, that
     * is, its end (the true start plus the duration) is yet to come, its workout, trainers and
     * room. The customer's features change nothing in the row.
     */
    fun getScheduleListViewModelItem(item: ScheduleItem, customerProperties: CustomerProperties): ScheduleViewState.Item {
        val start = item.realDate ?: item.dateInCurrentTimeZone
        return ScheduleViewState.Item(
            id = item.id,
            time = item.dateInCurrentTimeZone,
            isActive = start.plusMinutes(item.duration).isAfter(DateTime.now()),
            title = item.workout?.title.orEmpty(),
            trainers = item.trainers.joinToString { it.name },
            room = item.room?.title.orEmpty()
        )
    }
}
