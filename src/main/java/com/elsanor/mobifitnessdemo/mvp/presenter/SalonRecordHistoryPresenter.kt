/*
 * Contract for the salon bookings' history screen, with loadData as its only own method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView

interface SalonRecordHistoryPresenter : Presenter<SalonRecordHistoryView> {
    fun loadData()
}
