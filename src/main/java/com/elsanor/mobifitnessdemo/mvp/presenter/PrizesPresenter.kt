package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView

interface PrizesPresenter : Presenter<PrizesView> {

    fun loadData()

    /**
     * Asks the club for a prize the balance covers.
     */
    fun requestPrize(prize: Prize)
}
