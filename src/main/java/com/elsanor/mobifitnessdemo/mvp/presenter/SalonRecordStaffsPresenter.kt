package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStaffsView

interface SalonRecordStaffsPresenter : Presenter<SalonRecordStaffsView> {
    fun loadStaffs()

    /**
     * Chooses the master for the new booking; null leaves the choice to the salon.
     */
    fun selectStaff(staffId: String?)
}
