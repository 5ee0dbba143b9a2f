package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffDetailsView

interface SalonRecordStaffDetailsPresenter : Presenter<SalonRecordStaffDetailsView> {
    fun loadStaff(staffId: String)

    /**
     * Chooses the master shown for the new booking.
     */
    fun selectStaff()
}
