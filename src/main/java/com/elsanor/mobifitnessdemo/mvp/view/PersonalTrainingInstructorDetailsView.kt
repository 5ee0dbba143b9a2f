/*
 * A view that gets an InstructorDetailsViewModel and is told when the instructor has been
 * selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

interface PersonalTrainingInstructorDetailsView : MvpView {
    fun onDataLoaded(model: InstructorDetailsViewModel)

    fun onInstructorSelected()
}
