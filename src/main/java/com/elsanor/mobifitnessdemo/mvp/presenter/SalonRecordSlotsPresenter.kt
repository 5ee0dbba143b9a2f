package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import org.joda.time.DateTime

interface SalonRecordSlotsPresenter : Presenter<SalonRecordSlotsView> {
    /**
     * Loads the free days and opens the first of them.
     */
    fun getDates()

    fun getSlots(day: DateTime)

    fun selectSlot(slot: DateTime)
}
