package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PrizesViewState

interface PrizesView : MvpView {

    fun onDataLoaded(viewState: PrizesViewState)
}
