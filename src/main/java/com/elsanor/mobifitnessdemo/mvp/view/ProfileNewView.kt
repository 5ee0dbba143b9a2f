package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState

interface ProfileNewView : MvpView {

    fun onDataLoaded(viewState: ProfileViewState)

    /**
     * paramId is the service's id, under which its ServiceDetailsArgs are in the ArgsStorage.
     */
    fun openServiceDetails(paramId: String)
}
