package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

interface ClubsView : MvpView {
    fun onDataLoaded(model: ClubListViewModel)

    /**
     * The club is picked (and, when asked, made the default): the screen hands it back.
     */
    fun onClubSelected(clubId: Long)
}
