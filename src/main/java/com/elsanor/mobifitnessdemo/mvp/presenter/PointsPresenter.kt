package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView

interface PointsPresenter : Presenter<PointsView> {

    fun loadData()

    /**
     * Credits the points of a reward code, as read from the club's QR code.
     */
    fun addPoints(code: String)
}
