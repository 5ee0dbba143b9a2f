/*
 * Saves the current and the desired weight through accountLogic, then tells the view at once that
 * they are saved.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView

class WeightChartPresenterImpl(accountLogic: AccountLogic)
    : BaseAppPresenter<WeightChartView>(accountLogic), WeightChartPresenter {

    override fun saveWeight(weight: Float, desiredWeight: Float) {
        // setWeight is called directly and the view is told right after, without waiting for any
        // result.
        accountLogic.setWeight(weight, desiredWeight)
        view?.onWeightSaved()
    }
}
