/*
 * Contract for the user's schedule: loadData fills it, and onItemClicked takes an item's id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView

interface UserSchedulePresenter : Presenter<UserScheduleView> {

    fun loadData()

    fun onItemClicked(id: String)
}
