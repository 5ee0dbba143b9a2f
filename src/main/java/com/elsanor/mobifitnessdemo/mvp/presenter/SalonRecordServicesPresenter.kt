package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView

interface SalonRecordServicesPresenter : Presenter<SalonRecordServicesView> {
    fun loadServices()

    /**
     * Adds the service to the new booking, or takes it out when it is in.
     */
    fun toggleService(serviceId: String)
}
