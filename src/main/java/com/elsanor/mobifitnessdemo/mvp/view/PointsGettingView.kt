/*
 * Callback that hands the points-earning screen one whole view state to render.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState

interface PointsGettingView : MvpView {

    fun onDataLoaded(viewState: PointsGettingViewState)
}
