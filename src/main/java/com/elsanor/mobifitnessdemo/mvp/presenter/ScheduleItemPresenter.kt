package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView

interface ScheduleItemPresenter : Presenter<ScheduleItemView> {

    fun loadData(id: String, clubId: String)

    fun onReserveClicked()

    fun onCancelReserveClicked()

    /**
     * Joins the waiting list, or leaves it when the user is on it.
     */
    fun onWaitingListClicked()

    /**
     * Adds the class to my schedule, or removes it when it is there.
     */
    fun onUserScheduleClicked()

    fun onReminderChanged(enabled: Boolean)
}
