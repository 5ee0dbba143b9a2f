package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.TrainerDetailsView

interface TrainerDetailsPresenter : Presenter<TrainerDetailsView> {
    /**
     * Loads the trainer that the arguments name.
     */
    fun setData(args: InstructorDetailsArgsDto)

    /**
     * Starts booking a personal training with the trainer.
     */
    fun createPersonalTraining()
}
