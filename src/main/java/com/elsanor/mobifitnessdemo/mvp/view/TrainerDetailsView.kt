package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

interface TrainerDetailsView : MvpView {
    fun onDataLoaded(model: InstructorDetailsViewModel)

    /**
     * A personal training with this trainer is being booked.
     */
    fun startPersonalTrainingScreen()
}
