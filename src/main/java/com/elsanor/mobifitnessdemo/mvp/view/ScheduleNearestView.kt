/*
 * Gives the nearest-classes screen its state, one schedule per day.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NearestScheduleViewState

interface ScheduleNearestView : MvpView {

    fun onDataLoaded(data: NearestScheduleViewState)
}
