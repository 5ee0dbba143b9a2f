package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import org.joda.time.DateTime

interface GroupSchedulePresenter : Presenter<GroupScheduleView> {

    /**
     * forced fetches the day again even while an earlier load runs or its week is cached.
     */
    fun loadSchedule(args: GroupScheduleArgsDto, date: DateTime, forced: Boolean)

    fun onScheduleFilterClicked()
}
