/*
 * Presenter for FitnessManiaBottomButtonsView. Its only request of its own is the argument-free
 * loadData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

interface FitnessManiaBottomButtonsPresenter : Presenter<FitnessManiaBottomButtonsView> {
    fun loadData()
}
