/*
 * Feeds a visit-history calendar view with a date range and disabled days for one service, whose
 * arguments are looked up by a parameter id. setData resolves the stored arguments and loads last
 * visit days only for memberships. It then merges the result into a view model held by a
 * BehaviorSubject. The view receives that model only while attached, through a debounced
 * subscription that replays the latest value on attach. Load and view subscriptions are tracked
 * separately, so detaching stops delivery to the view but not a load in progress.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class VisitHistoryCalendarPresenterImpl(accountLogic: AccountLogic,
                                        private val purchaseLogic: PurchaseLogic,
                                        private val argsStorage: ArgsStorage
) : BaseAppPresenter<VisitHistoryCalendarView>(accountLogic), VisitHistoryCalendarPresenter {

    private var modelSubscription: Subscription? = null
    private var loadSubscription: Subscription? = null
    /**
     * Seeded with EMPTY, so a newly attached view gets a model before any load finishes.
     */
    private val modelSubject = BehaviorSubject.create<VisitHistoryCalendarViewModel>(VisitHistoryCalendarViewModel.EMPTY)
    /**
     * Empty until the first setData, which compares against it to detect a switch to another id.
     */
    private var paramId: String = ""
    private var args: ServiceDetailsArgs = ServiceDetailsArgs()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce collapses an EMPTY reset and a loaded model that arrive within 50 ms, so
        // the view sees only the later one.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun setData(paramId: String) {
        // Only a new id resets the model, so repeated calls with the same id keep the old data
        // visible while reloading.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(VisitHistoryCalendarViewModel.EMPTY)
        }

        // Cancels the previous load, so a slower earlier request cannot overwrite the model for
        // the new id.
        loadSubscription?.unsubscribe()
        // args is assigned before flatMap, so loadLastVisitDays and isMembership read this
        // emission's arguments.
        loadSubscription = argsStorage.getArgs(paramId, ServiceDetailsArgs())
                .doOnNext { args = it }
                .flatMap { loadLastVisitDays() }
                .doOnNext(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Non-membership services skip the purchase lookup and emit one empty list, so the model still
     * updates.
     */
    private fun loadLastVisitDays(): Observable<List<DateTime>> = if (isMembership()) {
        purchaseLogic.getLastVisitDays(args.customerId)
    } else {
        Observable.just(listOf())
    }

    private fun isMembership(): Boolean = args.serviceType == "MEMBERSHIP"

    /**
     * Example: visits on days 3 and 10, with today as day 20, give from = day 3 00:00 and to = day
     * 20 23:59, with both days disabled. An empty list makes from today 00:00.
     */
    private fun updateViewModel(lastVisitDays: List<DateTime>) {
        modelSubject.update {
            it.copy(
                    isMembership = isMembership(),
                    from = (lastVisitDays.minOrNull() ?: DateTime.now())
                            .withTimeAtStartOfDay(),
                    to = DateTime.now().plusDays(1)
                            .withTimeAtStartOfDay()
                            .minusMinutes(1),
                    disabledDates = lastVisitDays
            )
        }
    }
}
