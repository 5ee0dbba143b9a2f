/*
 * Shows visits still to be rated, one at a time, and sends a rating or a postponement for the
 * visit on screen. Every action goes through showNext. It runs the request, reloads the events,
 * and then either shows the first event or closes the view when none are left. state holds the
 * event id that rate and postpone act on, so both do nothing until an event has been shown.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.EventRatingViewState
import org.joda.time.DateTime
import rx.Observable

class EventRatingPresenterImpl(
        accountLogic: AccountLogic,
        private val eventRatingLogic: EventRatingLogic,
        private val franchisePrefs: FranchisePrefs,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<EventRatingView>(accountLogic), EventRatingPresenter {

    private var state = EventRatingViewState()

    override fun loadData() {
        // Observable.just(true) is an empty request, so the first load takes the same path as rate
        // and postpone.
        showNext(Observable.just(true))
    }

    override fun rate(rating: Int, comment: String) {
        if (state.eventId.isEmpty()) return
        view?.showLoadingDialog(0)
        // The dialog is dismissed when the chain ends, on success or error; postpone shows no
        // dialog.
        showNext(eventRatingLogic.rate(state.eventId, rating, comment)) { view?.dismissLoadingDialog() }
    }

    override fun postpone() {
        if (state.eventId.isEmpty()) return
        // Postponing moves straight on to the next event, like rating does.
        showNext(eventRatingLogic.postpone(state.eventId))
    }

    /**
     * After the request, the newest visit still to rate is shown; with none left the screen
     * closes.
     */
    private fun showNext(request: Observable<Boolean>, onEnd: () -> Unit = {}) {
        // Events are reloaded only after the request emits. An error in the request skips the
        // reload and reaches PresenterRxObserver.
        request
                .flatMap { eventRatingLogic.getEvents() }
                .handleThreads()
                .doOnTerminate(onEnd)
                .doOnNext { events ->
                    val event = events.firstOrNull()
                    if (event == null) {
                        view?.close()
                    } else {
                        // state is replaced before the view gets it, so the next rate or postpone
                        // refers to this event.
                        state = createViewState(event)
                        view?.onDataLoaded(state)
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    private fun createViewState(event: HistoryEventRating): EventRatingViewState {
        val ratingSystem = franchisePrefs.ratingSystem
        return EventRatingViewState(
                eventId = event.id,
                date = DateTime(event.startDate),
                // The net promoter score runs to ten, stars to five.
                maxRating = if (ratingSystem.type == RatingSystem.TYPE_NPS) 10 else 5,
                lowestDescription = ratingSystem.lowestDesc,
                highestDescription = ratingSystem.highestDesc
        )
    }
}
