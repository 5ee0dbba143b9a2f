package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * One part of the schedule filter: the title of the first selected item, how many are selected,
 * and whether the part narrows the filter (so it can be cleared).
 */
data class ScheduleFilterPartViewModel(
    val title: String = "",
    val count: Int = 0,
    val isEnabled: Boolean = false
)
