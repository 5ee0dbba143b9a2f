package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PersonalTrainingSummaryView : MvpView {
    /**
     * The booking as chosen so far, with the service's price as shown.
     */
    fun onDataLoaded(booking: PersonalTrainingLogic.Booking, price: String)

    fun onReserved()
}
