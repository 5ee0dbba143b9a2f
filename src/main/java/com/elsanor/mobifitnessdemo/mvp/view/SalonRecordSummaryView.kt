package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

interface SalonRecordSummaryView : MvpView {
    /**
     * The records of the new booking, the club's money, and whether the booking can be sent (each
     * record has its services and its time).
     */
    fun onDataLoaded(records: List<SalonRecordViewModel.RecordSummary>, moneyFormat: MoneyFormat, canSend: Boolean)

    fun onRecordCreated()
}
