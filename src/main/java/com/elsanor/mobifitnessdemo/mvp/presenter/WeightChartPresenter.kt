package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView

interface WeightChartPresenter : Presenter<WeightChartView> {

    /**
     * Today's weight and the weight aimed at.
     */
    fun saveWeight(weight: Float, desiredWeight: Float)
}
