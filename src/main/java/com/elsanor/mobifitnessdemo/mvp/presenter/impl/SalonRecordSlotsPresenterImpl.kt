/*
 * Loads the dates a booking can take, then the slots for one day, and stores the chosen slot.
 * getDates caches the dates and loads the first day's slots itself. Each view update carries the
 * cached dates, the day and that day's slots.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import org.joda.time.DateTime

class SalonRecordSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordSlotsView>(accountLogic), SalonRecordSlotsPresenter {

    /**
     * Read by getSlots on each update; empty until getDates emits.
     */
    private var dates: List<DateTime> = emptyList()

    override fun getDates() {
        salonRecordingLogic.getDates()
            .handleThreads()
            .doOnNext { dates ->
                this.dates = dates
                val first = dates.firstOrNull()
                // With no dates, the view gets no day and no slots, and no slot load is made.
                // Otherwise the first date is loaded as if it had been picked.
                if (first == null) runViewAction { view?.onDataLoaded(dates, null, emptyList()) } else getSlots(first)
            }
            .subscribe(PresenterRxObserver())
    }

    override fun getSlots(day: DateTime) {
        salonRecordingLogic.getSlots(day)
            .handleThreads()
            .doOnNext { slots -> runViewAction { view?.onDataLoaded(dates, day, slots) } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectSlot(slot: DateTime) {
        salonRecordingLogic.selectSlot(slot)
        // The view is told straight after the call, without waiting on any result.
        runViewAction { view?.onSlotSelected() }
    }
}
