package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import org.joda.time.DateTime

interface GroupScheduleView : MvpView {

    fun onDataLoaded(data: ScheduleViewState)

    /**
     * The schedule of emptyDay can't be had; firstAllowedDay is the first one that can.
     */
    fun onUnavailableSchedule(emptyDay: DateTime, firstAllowedDay: DateTime)

    fun startGroupScheduleFilter(clubId: Long)

    fun selectClubForSchedule()
}
