/*
 * A view that gets each NotificationSettingsViewState whole, through its only callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.NotificationSettingsViewState

interface NotificationSettingsView : MvpView {

    fun onDataLoaded(viewState: NotificationSettingsViewState)
}
