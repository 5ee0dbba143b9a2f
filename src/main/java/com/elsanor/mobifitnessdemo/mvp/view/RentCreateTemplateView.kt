package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState

interface RentCreateTemplateView : MvpView {

    fun onDataLoaded(viewState: RentCreateTemplateViewState)

    /**
     * The template of the hall chosen is started: its card opens.
     */
    fun openRentTemplate()
}
