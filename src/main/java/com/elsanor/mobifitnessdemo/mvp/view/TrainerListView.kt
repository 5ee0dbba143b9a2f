package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface TrainerListView : MvpView {
    /**
     * The ids and rows of the club's trainers that the filter lets through.
     */
    fun onDataLoaded(ids: List<String>, items: List<PersonalTrainingViewModel.Instructors.Item>)
}
