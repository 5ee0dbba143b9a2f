/*
 * Contract for the personal training's summary: loadData fills the screen, and reserve asks for
 * the booking.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView

interface PersonalTrainingSummaryPresenter : Presenter<PersonalTrainingSummaryView> {
    fun loadData()

    fun reserve()
}
