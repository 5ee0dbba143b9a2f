package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingSlotsView : MvpView {

    fun onDataLoaded(data: PersonalTrainingViewModel.Slots)

    /**
     * The chosen slot is taken for the personal training.
     */
    fun onSlotSelected()
}
