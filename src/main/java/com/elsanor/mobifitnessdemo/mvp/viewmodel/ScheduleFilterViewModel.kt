package com.elsanor.mobifitnessdemo.mvp.viewmodel

object ScheduleFilterViewModel {

    /**
     * The filter screen's head: the club's title and whether the filter differs from the default.
     */
    data class HeadInfo(
        val clubTitle: String = "",
        val resetEnabled: Boolean = false
    )
}
