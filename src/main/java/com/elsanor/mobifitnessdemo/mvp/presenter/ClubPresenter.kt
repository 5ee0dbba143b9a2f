/*
 * Presenter for ClubView, which asks for one club by id through loadClub.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubView

interface ClubPresenter : Presenter<ClubView> {
    /**
     * 0 stands for the default club.
     */
    fun loadClub(clubId: Long)
}
