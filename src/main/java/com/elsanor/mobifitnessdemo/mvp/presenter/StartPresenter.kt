package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView

interface StartPresenter : Presenter<StartView> {
    fun loadData()

    /**
     * True postpones the update dialog for a year, false until tomorrow.
     */
    fun postponeUpdateAppDialog(plusOneYear: Boolean)
}
