package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.mvp.MvpView
import org.joda.time.DateTime

interface RentSelectSlotsView : MvpView {

    /**
     * The free slots of the day, and the ids of those chosen on any day.
     */
    fun onSlotsLoaded(date: DateTime, slots: List<RentTemplate.Slot>, selectedIds: Set<String>)

    fun finishWithResult(isSuccess: Boolean)
}
