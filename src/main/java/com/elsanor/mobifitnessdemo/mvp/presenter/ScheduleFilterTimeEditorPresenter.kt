package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import rx.Observable

interface ScheduleFilterTimeEditorPresenter : Presenter<MvpView> {

    /**
     * The day periods let through: 0 morning, 1 day, 2 evening.
     */
    fun observeState(clubId: String): Observable<Set<Int>>

    fun setDayInterval(period: Int, value: Boolean)
}
