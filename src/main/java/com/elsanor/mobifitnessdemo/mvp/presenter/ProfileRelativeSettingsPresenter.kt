package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView

interface ProfileRelativeSettingsPresenter : Presenter<ProfileRelativeSettingsView> {

    fun loadData()

    /**
     * Lets the relative pay from the customer's deposits, or stops it.
     */
    fun onDepositAccessChanged(relativeId: String, allowed: Boolean)
}
