package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView

interface ClubsPresenter : Presenter<ClubsView> {
    fun loadData()

    /**
     * makeDefault makes the club the customer's club first: on the server once logged in,
     * otherwise on the device.
     */
    fun selectClub(clubId: Long, makeDefault: Boolean)
}
