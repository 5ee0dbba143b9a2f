package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SalonRecordStaffsView : MvpView {
    /**
     * The masters who do the services chosen, and the id of the one chosen (null for any).
     */
    fun onDataLoaded(staffs: List<SalonStaff>, selected: String?)

    fun onStaffSelected()
}
