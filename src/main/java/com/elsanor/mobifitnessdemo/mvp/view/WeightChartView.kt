package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface WeightChartView : MvpView {

    /**
     * The weight is in the body info; the screen shows it again.
     */
    fun onWeightSaved()
}
