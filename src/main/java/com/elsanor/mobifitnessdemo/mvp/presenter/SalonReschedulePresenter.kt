package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import rx.Observable

interface SalonReschedulePresenter : Presenter<MvpView> {
    /**
     * The move of the booking as it goes; each subscription also takes in a new time chosen since.
     */
    fun observeState(recordId: String): Observable<SalonRescheduleViewModel>

    /**
     * What the screen is to do: select_time or close.
     */
    fun observeCommands(recordId: String): Observable<Any>

    fun reschedule()
}
