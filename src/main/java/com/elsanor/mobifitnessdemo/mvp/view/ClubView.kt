/*
 * A view that gets a single FullClub once it has been loaded.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ClubView : MvpView {
    fun onClubLoaded(club: FullClub)
}
