package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PointsHelpView : MvpView {

    /**
     * The ways to earn points, fewest points first.
     */
    fun onDataLoaded(items: List<PointsInfo>)
}
