package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * One day's classes as a schedule list shows them. The group schedule fills the screen's state
 * (presentationId, loading, commerce and trainer filters); the nearest classes use it as one day
 * of their list, under that day's date.
 */
data class ScheduleViewState(
    val presentationId: String? = null,
    val isOnlyCommerce: Boolean = false,
    val instructorTitle: String = "",
    val filterIsActive: Boolean = false,
    val items: List<Item> = emptyList(),
    val isLoading: Boolean = false,
    val date: DateTime = DateTime(0L)
) {

    /**
     * A class in the list. time is its start as the club shows it; an active class has not ended
     * yet. trainers and room are blank when the class has none.
     */
    data class Item(
        val id: String,
        val time: DateTime,
        val isActive: Boolean,
        val title: String,
        val trainers: String,
        val room: String
    )
}
