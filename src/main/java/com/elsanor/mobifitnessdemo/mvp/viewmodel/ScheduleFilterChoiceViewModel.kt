package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * A list of the schedule filter to choose from: whether everything passes, and each choice with
 * its key in the filter. A section only heads the choices under it.
 */
data class ScheduleFilterChoiceViewModel(
    val isAll: Boolean = true,
    val items: List<Item> = emptyList()
) {
    data class Item(
        val key: String,
        val title: String,
        val isChecked: Boolean,
        val isSection: Boolean = false
    )
}
