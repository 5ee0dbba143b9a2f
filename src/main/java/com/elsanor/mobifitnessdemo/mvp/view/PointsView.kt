package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsViewState

interface PointsView : MvpView {

    fun onDataLoaded(viewState: PointsViewState)

    fun onPointsAdded(response: AddPointsResponse)

    /**
     * The code gave no points: the server's error, or null when bonuses are off.
     */
    fun onAddPointsFailed(error: Throwable?)
}
