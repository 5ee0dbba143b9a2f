/*
 * Contract for the personal-training services screen, with loadData as its only own method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView

interface PersonalTrainingSkusPresenter : Presenter<PersonalTrainingSkusView> {
    fun loadData()
}
