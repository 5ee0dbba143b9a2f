package com.elsanor.mobifitnessdemo.mvp.view

import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ScheduleItemViewState

interface ScheduleItemView : BlockingView {

    fun onDataLoaded(state: ScheduleItemViewState)

    /**
     * Opens the screen that books the class handed on under argsId.
     */
    fun startReserve(argsId: String)

    /**
     * A paid class is booked by a call to the club.
     */
    fun showCallForPreEntry(phone: String)

    /**
     * What a change of the booking, the waiting list or my schedule did.
     */
    fun showMessage(@StringRes messageResId: Int)
}
