/*
 * Contract for rent slots: loadSlots loads one date, onSlotToggled adds or drops a
 * RentTemplate.Slot, and commit confirms.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import org.joda.time.DateTime

interface RentSelectSlotsPresenter : Presenter<RentSelectSlotsView> {

    fun loadSlots(date: DateTime)

    fun onSlotToggled(slot: RentTemplate.Slot)

    fun commit()
}
