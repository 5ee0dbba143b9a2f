package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import org.joda.time.DateTime

interface SalonRecordSlotsView : MvpView {
    /**
     * The days that have a free start, the day shown and its free starts.
     */
    fun onDataLoaded(dates: List<DateTime>, day: DateTime?, slots: List<DateTime>)

    fun onSlotSelected()
}
