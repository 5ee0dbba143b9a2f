package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SalonRecordServiceDetailsView : MvpView {
    /**
     * The service, its price in the club's money, and whether it is chosen for the new booking.
     */
    fun onDataLoaded(service: SalonService, price: String, isSelected: Boolean)
}
