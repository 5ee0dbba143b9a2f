/*
 * Hands the salon booking history its bookings and the money format for their prices.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface SalonRecordHistoryView : MvpView {
    fun onDataLoaded(bookings: List<SalonBooking>, moneyFormat: MoneyFormat)
}
