/*
 * Contract for the screen on getting points; loadData is its only own method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView

interface PointsGettingPresenter : Presenter<PointsGettingView> {

    fun loadData()
}
