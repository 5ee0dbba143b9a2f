/*
 * Contract for a list of trainers: loadData fills it, and selectInstructor takes the id of the one
 * chosen.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView

interface PersonalTrainingInstructorsPresenter : Presenter<PersonalTrainingInstructorsView> {
    fun loadData()

    fun selectInstructor(instructorId: String)
}
