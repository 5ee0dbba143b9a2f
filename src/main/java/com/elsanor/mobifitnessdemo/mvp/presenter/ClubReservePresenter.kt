package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView

interface ClubReservePresenter : Presenter<ClubReserveView> {

    /**
     * Books the class whose ClubReserveArgsDto the args storage holds under argsId, once.
     */
    fun reserve(argsId: String)
}
