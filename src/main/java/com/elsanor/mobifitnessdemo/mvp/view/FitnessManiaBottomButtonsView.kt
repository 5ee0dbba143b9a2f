package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface FitnessManiaBottomButtonsView : MvpView {
    /**
     * The start buttons of a logged-in customer or of a guest.
     */
    fun showButtons(loggedIn: Boolean)

    /**
     * Whether the club button may change the club: only when the franchise has more than one.
     */
    fun showClubChoice(enabled: Boolean)
}
