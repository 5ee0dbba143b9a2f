/*
 * Keeps one immutable Slots state for the slot picker and sends a copy to the view after every
 * change through update. getDates loads the bookable days, then the slots of the chosen or first
 * day. getSlots sorts a day's slots into the franchise's periods. selectSlot only marks a slot,
 * and commitSlot hands it to PersonalTrainingLogic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel.Slots
import org.joda.time.DateTime

/**
 * The free slots of the chosen trainer and service, a day at a time, split by the franchise's
 * morning, day and evening; a slot in none of them is outside. The first free day opens at once.
 */
class PersonalTrainingSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<PersonalTrainingSlotsView>(accountLogic), PersonalTrainingSlotsPresenter {

    private var model = Slots.EMPTY

    /**
     * Every state change goes through here. The snapshot is taken before runViewAction, so the
     * view gets this state even if model changes again before that action runs.
     */
    private fun update(change: Slots.() -> Slots) {
        model = model.change()
        val shown = model
        runViewAction { view?.onDataLoaded(shown) }
    }

    /**
     * A date already selected is reloaded in preference to the first one, so refreshing the dates
     * keeps the day that was open.
     */
    override fun getDates() {
        trainingLogic.getDates()
            .handleThreads()
            .doOnSubscribe { update { copy(isDatesLoading = true) } }
            .doOnError { update { copy(isDatesLoading = false) } }
            .doOnNext { dates ->
                update { copy(dates = dates, noDatesAlert = dates.isEmpty(), isDatesLoading = false) }
                (model.selectedDate ?: dates.firstOrNull())?.let { getSlots(it) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun getSlots(day: DateTime) {
        trainingLogic.getSlots(day)
            .handleThreads()
            .doOnSubscribe { update { copy(isSlotsLoading = true) } }
            .doOnError { update { copy(isSlotsLoading = false) } }
            .doOnNext { slots ->
                val hours = franchisePrefs.dayHours
                // Each period is half-open on minute of day and tested separately, so a slot in
                // two overlapping periods lands in both lists, and with no dayHours every slot is
                // outside. For example, with a morning of 360 to 720, 11:59 (719) is morning and
                // 12:00 (720) is not.
                val morning = slots.filter { it in hours?.morning }
                val afternoon = slots.filter { it in hours?.day }
                val evening = slots.filter { it in hours?.evening }
                update {
                    copy(
                        selectedDate = day, morningSlots = morning, afternoonSlots = afternoon, eveningSlots = evening,
                        outsideSlots = slots - (morning + afternoon + evening).toSet(), isSlotsLoading = false
                    )
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun selectSlot(slot: DateTime) {
        update { copy(selectedSlot = slot) }
    }

    override fun commitSlot() {
        // Nothing happens until selectSlot has been called.
        val slot = model.selectedSlot ?: return
        trainingLogic.selectSlot(slot)
        runViewAction { view?.onSlotSelected() }
    }

    private operator fun DayInterval?.contains(slot: DateTime): Boolean =
        this != null && slot.minuteOfDay in from until to
}
