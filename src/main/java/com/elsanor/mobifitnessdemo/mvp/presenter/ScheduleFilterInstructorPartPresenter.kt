package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import rx.Observable

interface ScheduleFilterInstructorPartPresenter : Presenter<MvpView> {

    fun observeState(clubId: String): Observable<ScheduleFilterPartViewModel>

    /**
     * Lets every instructor pass again.
     */
    fun clear()
}
