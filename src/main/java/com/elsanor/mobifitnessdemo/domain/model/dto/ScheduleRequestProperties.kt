package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

/**
 * A request for the schedule of clubId around date. The server sends a whole ISO week, so id names
 * the club's week and presentationId the day shown.
 */
class ScheduleRequestProperties(val clubId: Long, date: DateTime) {
    val year: Int = date.weekyear
    val week: Int = date.weekOfWeekyear
    val dayOfWeek: Int = date.dayOfWeek
    val id: String = "$clubId:$year:$week"
    val presentationId: String = "$id:$dayOfWeek"

    override fun toString() = "ScheduleRequestProperties($presentationId)"
}
