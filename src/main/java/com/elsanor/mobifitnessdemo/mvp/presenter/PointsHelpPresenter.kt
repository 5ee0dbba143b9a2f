/*
 * Contract for the points help screen; loadData is its only own method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

interface PointsHelpPresenter : Presenter<PointsHelpView> {

    fun loadData()
}
