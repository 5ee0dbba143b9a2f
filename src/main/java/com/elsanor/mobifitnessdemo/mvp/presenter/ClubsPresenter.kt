package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView

interface ClubsPresenter : Presenter<ClubsView> {
    fun loadData()

    /**
     * makeDefault makes the club the customer's (or the guest's) club on the server first.
     */
    fun selectClub(clubId: Long, makeDefault: Boolean)
}
