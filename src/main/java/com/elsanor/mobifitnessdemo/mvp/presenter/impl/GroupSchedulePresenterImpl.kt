/*
 * Loads one day of a club's group schedule, combines it with a schedule filter and pushes the
 * filtered result to the view as ScheduleViewState objects. loadSchedule picks the club and day,
 * reuses the cached items or fetches them, merges them with the filter, and writes each state into
 * viewStateSubject. The view gets those states only between onViewAttached and onViewDetached,
 * which open and close the subscription to that subject. latestScheduleRequest,
 * requestSubscription and requestProperties are shared across calls to drop duplicate loads and
 * reuse results.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiScheduleException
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
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Implementation of group schedule presenter.
 */
class GroupSchedulePresenterImpl(
        accountLogic: AccountLogic,
        private val clubPrefs: ClubPrefs,
        private val scheduleLogic: ScheduleLogic,
        private val customerProperties: CustomerProperties,
        private val scheduleFilterDataSource: ScheduleFilterDataSource,
        private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<GroupScheduleView>(accountLogic),
        GroupSchedulePresenter {


    companion object {
        const val TAG = "GroupSchedulePresenter"
    }

    /**
     * Starts with an empty state; as a BehaviorSubject, it replays the latest state to each new
     * subscriber, so a re-attached view gets the current state at once.
     */
    private val viewStateSubject = BehaviorSubject.create(ScheduleViewState())

    /**
     * Request properties and unfiltered items of the latest combined result; reused when a later
     * request has the same id, and cleared by a forced load.
     */
    private var latestScheduleRequest: Pair<ScheduleRequestProperties, List<ScheduleItem>>? = null

    /**
     * The running schedule load and its properties; used to cancel it or to skip a repeated
     * non-forced request for the same presentationId.
     */
    private var requestSubscription: Subscription? = null
    private var requestProperties: ScheduleRequestProperties? = null
    private var viewStateSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()

        // Because the subject replays, the view receives the latest state as soon as it
        // subscribes.
        viewStateSubscription = viewStateSubject.handleThreads().subscribe {
            view?.onDataLoaded(it)
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // Unsubscribing the request fires its doOnUnsubscribe, so the stored state's isLoading is
        // reset to false.
        requestSubscription?.unsubscribe()
        viewStateSubscription?.unsubscribe()
    }

    override fun loadSchedule(args: GroupScheduleArgsDto, date: DateTime, forced: Boolean) {
        LogHelper.i(TAG, "onLoadSchedule: forced $forced, when? $date, args: $args")

        // A non-numeric clubId or "0" falls back to clubPrefs.id, so "abc" and "0" both use the
        // saved club, while "42" gives 42.
        val clubIdFromArgs = args.clubId.toLongOrNull()
        val clubId = if (clubIdFromArgs == null) {
            clubPrefs.id
        } else {
            if (clubIdFromArgs == 0L) null else clubIdFromArgs
        } ?: clubPrefs.id
        val properties = ScheduleRequestProperties(clubId, date)

        LogHelper.i(TAG, "Check for request for: $clubId, $date, $properties")
        // A forced load drops the cached items; otherwise a call for the same day made while its
        // load is still running is ignored. Any other load in flight is cancelled.
        if (forced) {
            latestScheduleRequest = null
        } else if (requestSubscription?.isUnsubscribed == false && requestProperties?.presentationId == properties.presentationId) {
            LogHelper.w(TAG, "The loading is on progress, ignore request")
            return
        }
        // Cancels any earlier load; its doOnUnsubscribe clears isLoading before the new
        // subscription sets it again.
        requestSubscription?.unsubscribe()


        // A non-blank instructorId gives a fixed trainer filter; otherwise the stored filter for
        // the club is used.
        val filterObservable =
                if (args.instructorId.takeIfNotBlank() != null) {
                    Observable.just(ScheduleFilter.byTrainer(args.instructorId))
                } else {
                    scheduleFilterDataSource.getFilter(properties.clubId.toString())
                }
        // Cached items are emitted only when their request id equals the new one; otherwise the
        // schedule is fetched, passing the forced flag on.
        var scheduleObservable = latestScheduleRequest?.let { latest ->
            // Reuse the cached items only when they belong to the same request
            val sameRequest = if (latest.first.id != properties.id) null else latest
            sameRequest?.let { Observable.just(it.second) }
        } ?: scheduleLogic.getSchedule(properties, forced)

        // combineLatest emits once both sources have emitted, and again each time either emits, so
        // a filter change rebuilds the list from the same items.
        Observable.
                combineLatest(filterObservable, scheduleObservable, { filter, scheduleItems ->
                    val dayHours = franchisePrefs.dayHours
                    // Builds the start of the requested day from its week-year, week and weekday.
                    val currentDayTime = DateTime.now()
                            .withWeekyear(properties.year)
                            .withWeekOfWeekyear(properties.week)
                            .withDayOfWeek(properties.dayOfWeek)
                            .withTimeAtStartOfDay()
                    // until gives a half-open range, so an item at the next day's midnight is
                    // excluded.
                    val currentDayMillisRange =
                            currentDayTime.millis.until(currentDayTime.plusDays(1).millis)
                    // Stores items before filtering, so a reuse can apply a different filter or
                    // commercial flag.
                    latestScheduleRequest = Pair(properties, scheduleItems)
                    ScheduleViewState(
                            presentationId = properties.presentationId,
                            isOnlyCommerce = args.onlyCommerce,
                            instructorTitle = args.instructorTitle,
                            filterIsActive = filter.isActive,
                            items = scheduleItems
                                    .asSequence()
                                    .filter {
                                        // Keeps an item only if it falls on that day, passes the
                                        // filter with the franchise day hours, and, when
                                        // onlyCommerce is set, is commercial.
                                        it.dateInCurrentTimeZone.millis in currentDayMillisRange
                                                && filter.itemSatisfiesFilter(it, dayHours)
                                                && (!args.onlyCommerce || it.isCommercial)
                                    }
                                    .map { ScheduleUtils.getScheduleListViewModelItem(it, customerProperties) }
                                    .toList())
                })
                        .doOnSubscribe {
                            // Marks loading and clears items only when switching to another
                            // presentationId, so stale items from another day are never shown
                            // under the new one.
                            viewStateSubject.update {
                                copy(isLoading = true,
                                        items = if (presentationId != properties.presentationId) emptyList() else items,
                                        presentationId = properties.presentationId)
                            }
                        }
                        .doOnUnsubscribe {
                            viewStateSubject.update {
                                copy(isLoading = false)
                            }
                        }
                        .doOnNext {
                            viewStateSubject.onNext(it)
                        }
                        .handleThreads()
                        .subscribe(object : PresenterRxObserver<ScheduleViewState>() {
                            override fun onError(e: Throwable) {
                                // A MobiScheduleException tells the view the requested date and
                                // the first date available; other errors go to the base observer.
                                if (e is MobiScheduleException) {
                                    view?.onUnavailableSchedule(date, e.firstAvailableDatetime)
                                } else {
                                    super.onError(e)
                                }
                            }
                        })
                .let {
                    // Saved for the duplicate check and cancellation at the next call.
                    requestSubscription = it
                    requestProperties = properties
                }
    }

    override fun onScheduleFilterClicked() {
        // Opens the filter screen for the club of the last result; does nothing before any result
        // or after a forced load cleared the cache.
        latestScheduleRequest?.let { it.first?.clubId }?.let { view?.startGroupScheduleFilter(it) }
    }

}
