package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SalonRecordServicesView : MvpView {
    /**
     * The salon's services in groups, and the ids of those chosen for the new booking.
     */
    fun onDataLoaded(groups: List<SalonServicesGroup>, selected: Set<String>)
}
