/*
 * Contract for the schedule filter's free-places switch: observeState streams it for a club, and
 * setAvailableSlots changes it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import rx.Observable

interface ScheduleFilterFreeSlotsEditorPresenter : Presenter<MvpView> {

    /**
     * Whether only classes with free places pass.
     */
    fun observeState(clubId: String): Observable<Boolean>

    fun setAvailableSlots(value: Boolean)
}
