package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView

interface SalonRecordServiceDetailsPresenter : Presenter<SalonRecordServiceDetailsView> {
    fun loadService(serviceId: String)

    /**
     * Adds the service shown to the new booking, or takes it out when it is in.
     */
    fun toggleService()
}
