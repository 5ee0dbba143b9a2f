package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel
import rx.Observable

/**
 * The editors of the schedule filter that choose from a list: rooms, instructors, activities;
 * and the parts of the course filter.
 */
interface ScheduleFilterChoicePresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<ScheduleFilterChoiceViewModel>

    fun setAll(value: Boolean)

    fun setItem(key: String, value: Boolean)
}
