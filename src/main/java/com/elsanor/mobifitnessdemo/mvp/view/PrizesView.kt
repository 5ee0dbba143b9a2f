package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PrizesViewState

interface PrizesView : MvpView {

    fun onDataLoaded(viewState: PrizesViewState)

    /**
     * The club has the request; the prize is handed out there.
     */
    fun onPrizeRequested()
}
