package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * The calendar of a service's visits: the days from..to can be picked, except disabledDates. No
 * range until the service is loaded.
 */
data class VisitHistoryCalendarViewModel(
    val isMembership: Boolean = false,
    val from: DateTime? = null,
    val to: DateTime? = null,
    val disabledDates: List<DateTime> = emptyList()
) {

    companion object {
        val EMPTY = VisitHistoryCalendarViewModel()
    }
}
