/*
 * Shows the nearest upcoming schedule items of the selected club, grouped by day. loadData
 * combines the club's filter with the schedule stream, keeps the future items that pass the
 * filter, and writes the result into viewStateSubject. The view never gets data from loadData
 * directly; it gets it through the subscription opened in onViewAttached. The subject keeps the
 * last state across detach and attach, and its days are cleared when the stored club id changes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NearestScheduleViewState
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ScheduleNearestPresenterImpl(
        accountLogic: AccountLogic,
        private val scheduleLogic: ScheduleLogic,
        private val scheduleFilterDataSource: ScheduleFilterDataSource,
        private val customerProperties: CustomerProperties,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<ScheduleNearestView>(accountLogic), ScheduleNearestPresenter {

    /**
     * A Subject that holds the latest view state. Use it to preserve view state when view is detached and attached back.
     */
    private val viewStateSubject = BehaviorSubject.create(NearestScheduleViewState())
    /**
     * Set only while a view is attached; onViewDetached cancels it and clears it.
     */
    private var subscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()

        val clubId = clubPrefs.id.toString()
        // Clearing days when the club changed keeps the previous club's schedule from being shown
        // under the new one.
        if (clubId != viewStateSubject.value.clubId) {
            viewStateSubject.update { it.copy(clubId = clubId, days = emptyList()) }
        }

        // The subject replays its latest state, so a reattached view at once gets whatever was
        // loaded before. Every later state change is pushed after a 50 ms delay.
        subscription = viewStateSubject
                .delay(50L,
                        TimeUnit.MILLISECONDS
                        )
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // Stops state delivery to the detached view; setting the field to null lets the next
        // attach start a new subscription.
        subscription?.unsubscribe()
        subscription = null
    }

    override fun loadData(itemCount: Int) {
        val clubId = clubPrefs.id
        val startDate = DateTime.now()

        val scheduleProperties = ScheduleRequestProperties(clubId, startDate)

        val logicObservable = scheduleLogic.getSchedule(scheduleProperties, false)

        // The saved filter is copied with ALL_DAY_PERIODS passed as its first constructor
        // argument.
        val filterSource = scheduleFilterDataSource.getFilter(clubId.toString())
                .map { it.copy(ScheduleFilter.ALL_DAY_PERIODS) }

        // Non-positive amounts fall back to five items
        val needCount = if (itemCount <= 0) 5 else itemCount

        // combineLatest recomputes the list whenever either the filter or the schedule emits, once
        // both have emitted at least once.
        Observable
                .combineLatest(filterSource, logicObservable) { filter, items ->

                    val hours = franchisePrefs.dayHours

                    // Items with a null realDate are dropped because of the false fallback. For
                    // example, with itemCount 0, needCount is 5, so only the five earliest future
                    // items that pass the filter are kept.
                    items
                            .asSequence()
                            .filter { filter.itemSatisfiesFilter(it, hours) && it.realDate?.isAfterNow() ?: false }
                            .sortedBy { it.date }
                            .take(needCount)
                            .toList()
                }
                .doOnSubscribe { viewStateSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { viewStateSubject.update { it.copy(isLoading = false) } }
                .doOnNext { updateViewState(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Builds the view state's days list, with one ScheduleViewState per calendar day in date
     * order.
     */
    private fun updateViewState(items: List<ScheduleItem>) {
        viewStateSubject.update {
            val viewStateItems = items.asSequence()
                    .map { ScheduleUtils.getScheduleListViewModelItem(it, customerProperties) }
                    .sortedBy { it.time }

            // Items are keyed by midnight of their time, so 10:00 and 18:00 on one day share an
            // entry. A 09:00 item on the next day starts a second entry.
            val map = mutableMapOf<DateTime, MutableList<ScheduleViewState.Item>>()
            viewStateItems
                    .forEach {
                        val list = map.getOrPut(it.time.withTimeAtStartOfDay()) { mutableListOf() }
                        list.add(it)
                    }
            // Days are sorted by date explicitly, so the result does not depend on the map's
            // iteration order.
            it.copy(days = map.filterValues { it.isNotEmpty() }
                    .map {
                        ScheduleViewState(date = it.key, items = it.value)
                    }.sortedBy { it.date })
        }
    }
}
