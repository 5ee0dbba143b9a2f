/*
 * Loads the slots of one day and keeps the set the user has chosen across days until commit saves
 * it. selected is filled once from the template's saved slots and then changed only by toggles.
 * slots holds the day last shown.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectSlotsView
import org.joda.time.DateTime

/**
 * The free slots of the template's service and resources, a day at a time. The slots chosen start
 * as the template's and may span days; commit makes them the template's.
 */
class RentSelectSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic
) : BaseAppPresenter<RentSelectSlotsView>(accountLogic), RentSelectSlotsPresenter {

    /**
     * The day last asked for; answers for any other day are dropped.
     */
    private var date = DateTime.now()
    private var slots = emptyList<RentTemplate.Slot>()
    private var selected: MutableMap<String, RentTemplate.Slot>? = null

    override fun loadSlots(date: DateTime) {
        this.date = date
        // If the user moves from day 1 to day 2 before day 1's slots arrive, day 1's answer fails
        // the date check and is not shown.
        rentLogic.getSelectedSlotsList()
            .doOnNext { list -> if (selected == null) selected = list.associateByTo(LinkedHashMap()) { it.id } }
            .flatMap { rentLogic.getSlotsList(date) }
            .handleThreads()
            .doOnNext { if (this.date == date) { slots = it; runViewAction { showSlots() } } }
            .subscribe(PresenterRxObserver())
    }

    override fun onSlotToggled(slot: RentTemplate.Slot) {
        val chosen = selected ?: return
        // remove returns null when the slot was not chosen, so one call both drops a chosen slot
        // and adds a new one.
        if (chosen.remove(slot.id) == null) chosen[slot.id] = slot
        showSlots()
    }

    override fun commit() {
        rentLogic.setSlots(selected?.values.orEmpty().toList())
            .handleThreads()
            .doOnNext { runViewAction { view?.finishWithResult(true) } }
            .subscribe(PresenterRxObserver())
    }

    private fun showSlots() {
        view?.onSlotsLoaded(date, slots, selected?.keys.orEmpty().toSet())
    }
}
