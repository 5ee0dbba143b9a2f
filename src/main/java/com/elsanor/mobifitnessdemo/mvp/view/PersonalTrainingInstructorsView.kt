package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingInstructorsView : MvpView {
    /**
     * The ids and rows of the trainers who give personal trainings.
     */
    fun onDataLoaded(ids: List<String>, items: List<PersonalTrainingViewModel.Instructors.Item>)

    fun onInstructorSelected()
}
