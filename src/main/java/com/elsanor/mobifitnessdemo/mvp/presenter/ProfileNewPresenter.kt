package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView

interface ProfileNewPresenter : Presenter<ProfileNewView> {

    /**
     * customerId is "" for the logged-in customer, else the id of a relative's account.
     */
    fun loadData(customerId: String)

    fun onServiceSelected(serviceId: String)
}
