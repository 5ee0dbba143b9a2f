/*
 * Moves an existing booking to a new time through one state subject and one command subject.
 * observeState starts the reschedule and loads the booking the first time a record id is seen. It
 * asks for the time screen when no slot is chosen, and on every call it copies any chosen slot
 * into the state. reschedule sends the move and tracks its progress in the status field.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonReschedulePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRescheduleViewModel
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * The booking loads once; the time screen opens by itself while no new time is chosen. A failed
 * move keeps the form, so it can be sent again.
 */
class SalonReschedulePresenterImpl(
    accountLogic: AccountLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<MvpView>(accountLogic), SalonReschedulePresenter {

    /**
     * Replays the latest state to each new subscriber, so a view that observes again gets the
     * current form at once.
     */
    private val state = BehaviorSubject.create(SalonRescheduleViewModel())
    /**
     * Holds no value, so a command sent before observeCommands is subscribed is lost.
     */
    private val commands = PublishSubject.create<Any>()
    private var recordId: String? = null

    override fun observeState(recordId: String): Observable<SalonRescheduleViewModel> {
        salonRecordingLogic.startReschedule(recordId)
        // A repeated call for the same record, such as after returning from the time screen, skips
        // the reload and only picks up the chosen slot below.
        if (this.recordId != recordId) {
            this.recordId = recordId
            // The new state keeps dateTime from the current one, so a slot copied in before the
            // booking arrives survives. Blank staff names and repeats are dropped, so A, blank, A,
            // B shows as "A, B".
            salonRecordingLogic.getBooking(recordId)
                .handleThreads()
                .subscribe({ booking ->
                    state.onNext(
                        SalonRescheduleViewModel(
                            status = "ready_reschedule",
                            clubTitle = booking.salonName,
                            staffTitle = booking.services.map { it.staffName }.filter { it.isNotBlank() }.distinct().joinToString(", "),
                            services = booking.services.map { it.serviceName },
                            dateTime = state.value.dateTime
                        )
                    )
                    // The time screen is requested only after the booking has loaded and no slot
                    // is chosen for this record.
                    if (salonRecordingLogic.getSelectedSlot(recordId) == null) commands.onNext("select_time")
                }, { error -> state.update { copy(status = "error", error = error) } })
        }
        // This runs on every call, even while the load is still pending, so a slot chosen on the
        // time screen shows once the state is observed again.
        salonRecordingLogic.getSelectedSlot(recordId)?.let { slot -> state.update { copy(dateTime = slot) } }
        return state
    }

    /**
     * The record id is unused; every record shares the one command stream.
     */
    override fun observeCommands(recordId: String): Observable<Any> = commands

    override fun reschedule() {
        // On subscribe, the status becomes reschedule and the old error is cleared, before any
        // result arrives.
        salonRecordingLogic.reschedule()
            .handleThreads()
            .doOnSubscribe { state.update { copy(status = "reschedule", error = null) } }
            .subscribe({ state.update { copy(status = "success") } }, { error -> state.update { copy(status = "error", error = error) } })
    }
}
