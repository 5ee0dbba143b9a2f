package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView

interface PrizesPresenter : Presenter<PrizesView> {

    fun loadData()
}
