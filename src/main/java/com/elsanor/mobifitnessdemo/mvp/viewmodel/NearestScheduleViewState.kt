package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * The nearest classes of the club with id clubId, one entry per day.
 */
data class NearestScheduleViewState(
    val clubId: String = "",
    val days: List<ScheduleViewState> = emptyList(),
    val isLoading: Boolean = false
) {
    val hasData: Boolean
        get() = days.isNotEmpty()
}
