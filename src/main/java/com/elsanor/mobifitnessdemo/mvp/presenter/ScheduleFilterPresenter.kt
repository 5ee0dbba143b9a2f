package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Observable

interface ScheduleFilterPresenter : Presenter<ScheduleFilterView> {

    /**
     * A new viewUuid starts a new editing session: unsaved edits of an earlier one are dropped.
     */
    fun observeState(clubId: String, viewUuid: String): Observable<ScheduleFilterViewModel.HeadInfo>

    fun save()

    fun reset()
}
