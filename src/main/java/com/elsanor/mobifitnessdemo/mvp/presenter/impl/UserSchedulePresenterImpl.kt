/*
 * Keeps the user schedule screen's state in an RxJava 1 BehaviorSubject, which the view follows
 * while attached. loadData fetches the user's schedule and sets isLoading while it runs. It then
 * replaces the items with the active ones sorted by start time and records each item's club id.
 * onItemClicked uses that club map to open an item with its club. Detaching drops the view's
 * subscription and any running load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import rx.Subscription
import rx.subjects.BehaviorSubject

class UserSchedulePresenterImpl(
        accountLogic: AccountLogic,
        private val scheduleLogic: ScheduleLogic,
        private val customerProperties: CustomerProperties
) : BaseAppPresenter<UserScheduleView>(accountLogic), UserSchedulePresenter {

    /**
     * Holds the latest state, starting from a default ScheduleViewState, so a view attaching after
     * a load at once gets the current items.
     */
    private val viewStateSubject = BehaviorSubject.create(ScheduleViewState())
    private var viewStateSub: Subscription? = null
    /**
     * The running load; a new loadData or a detach unsubscribes it, so at most one load is live.
     */
    private var loadSub: Subscription? = null

    /**
     * The club of each class shown, by its id, for opening its details.
     */
    private var clubIds = emptyMap<String, String>()

    override fun onViewAttached() {
        super.onViewAttached()
        // Each attach opens a new subscription to the state; onViewDetached closes it.
        viewStateSub = viewStateSubject
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        // Both subscriptions end before the base detach, so no state or load result reaches the
        // view afterwards.
        viewStateSub?.unsubscribe()
        loadSub?.unsubscribe()
        super.onViewDetached()
    }

    override fun loadData() {
        loadSub?.unsubscribe()
        loadSub = scheduleLogic.getUserSchedule()
                .map { it.user }
                .doOnSubscribe { viewStateSubject.update { copy(isLoading = true) } }
                .doOnTerminate { viewStateSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .doOnNext(::updateViewState)
                .subscribe(PresenterRxObserver())
    }

    override fun onItemClicked(id: String) {
        // An id missing from the map, or one whose class has no club, opens with an empty club id.
        view?.openScheduleItem(id, clubIds[id].orEmpty())
    }

    /**
     * The classes still to come or going on, in the order they start.
     */
    private fun updateViewState(items: List<ScheduleItem>) {
        // Built from all items, not only the shown ones; an item without a club maps to "", and
        // for a repeated id associate keeps the last one.
        clubIds = items.associate { it.id to it.club?.id?.toString().orEmpty() }
        // Items are first mapped to list view models, then inactive ones are dropped and the rest
        // are sorted by time; sortedBy is stable, so items with equal times keep their order.
        val shown = items.asSequence()
                .map { ScheduleUtils.getScheduleListViewModelItem(it, customerProperties) }
                .filter { it.isActive }
                .sortedBy { it.time }
                .toList()
        // isLoading is cleared together with the new items, so the view gets both in one state.
        viewStateSubject.update { copy(items = shown, isLoading = false) }
    }
}
