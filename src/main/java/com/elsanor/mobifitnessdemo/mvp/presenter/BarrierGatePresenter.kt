package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView

interface BarrierGatePresenter : Presenter<BarrierGateView> {
    /**
     * The gate of the customer's default club.
     */
    fun loadData()

    /**
     * Opens the loaded gate with the customer's card.
     */
    fun openBarrier()
}
