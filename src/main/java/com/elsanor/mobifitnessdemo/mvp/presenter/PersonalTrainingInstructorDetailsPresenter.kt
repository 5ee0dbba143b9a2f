/*
 * Contract for one trainer's screen: loadData takes the trainer's id, and selectInstructor acts on
 * that loaded trainer, so it comes after.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView

interface PersonalTrainingInstructorDetailsPresenter : Presenter<PersonalTrainingInstructorDetailsView> {
    fun loadData(instructorId: String)

    /**
     * Chooses the trainer loaded for the booking.
     */
    fun selectInstructor()
}
