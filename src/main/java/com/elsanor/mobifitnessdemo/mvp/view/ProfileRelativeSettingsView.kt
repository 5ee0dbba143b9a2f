/*
 * Callback that hands the relative settings screen its whole view state.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileRelativeSettingsViewState

interface ProfileRelativeSettingsView : MvpView {

    fun onDataLoaded(viewState: ProfileRelativeSettingsViewState)
}
