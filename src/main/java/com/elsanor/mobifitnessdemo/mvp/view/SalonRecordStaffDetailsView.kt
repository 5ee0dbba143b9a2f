package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SalonRecordStaffDetailsView : MvpView {
    /**
     * The master, and whether the master is the one chosen for the new booking.
     */
    fun onDataLoaded(staff: SalonStaff, isSelected: Boolean)

    fun onStaffSelected()
}
