package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import org.joda.time.DateTime

interface PersonalTrainingSlotsPresenter : Presenter<PersonalTrainingSlotsView> {

    /**
     * Loads the days the trainer can be booked on.
     */
    fun getDates()

    /**
     * Loads the free slots of the day.
     */
    fun getSlots(day: DateTime)

    fun selectSlot(slot: DateTime)

    fun commitSlot()
}
