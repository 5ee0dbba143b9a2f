package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView

interface ProfileRefillingPresenter : Presenter<ProfileRefillingView> {
    /**
     * The customer as stored and the franchise's scheme of fields.
     */
    fun loadData()

    /**
     * Sends the filled-in customer to the server.
     */
    fun save(customer: Customer)
}
