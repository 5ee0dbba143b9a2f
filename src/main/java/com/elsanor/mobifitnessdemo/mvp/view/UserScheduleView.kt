/*
 * Gives the schedule state; opens a class by its own id and its club's id.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState

interface UserScheduleView : MvpView {

    fun onDataLoaded(data: ScheduleViewState)

    fun openScheduleItem(id: String, clubId: String)
}
