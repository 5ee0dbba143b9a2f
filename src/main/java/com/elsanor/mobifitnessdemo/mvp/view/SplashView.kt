/*
 * Splash screen contract: it either moves on to the next activity or receives an Action naming a
 * step required first.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SplashView : MvpView {

    fun launchNextActivity()
    fun actionRequired(action: Action)
    sealed class Action {
        data object RateEvent : Action()
        data object SelectClub : Action()
        data object SelectFranchise : Action()
        // The only action that carries data, a link for the update.
        data class UpdateApp(val url: String) : Action()
        data object UpdateProfile : Action()
        data object ShowFranchiseBlockedDialog : Action()
    }
}
