/*
 * Shows one rental's details and lets the user cancel it. loadData merges the target rental with
 * the club's money format into a single view state and pushes it into viewStateSubject. While a
 * view is attached, it receives that subject's values, debounced. The subject lives in the
 * presenter, so a view that attaches again gets the last state at once. onViewAttached starts a
 * load only when the stored state reports loading. Load and cancel each keep their own
 * Subscription, and detaching drops both.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState
import org.joda.time.DateTime
import org.joda.time.Interval
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class UserRentDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val rentLogic: RentLogic,
        private val countryLogic: CountryLogic,
        private val clubPrefs: ClubPrefs
) : BaseAppPresenter<UserRentDetailsView>(accountLogic), UserRentDetailsPresenter {
    /**
     * A cancel request that is still active blocks a second one until it finishes or the view
     * detaches.
     */
    private var cancelRentSub: Subscription? = null


    override fun onViewAttached() {
        super.onViewAttached()
        // A 50 ms debounce merges quick updates, such as the loading flag and then the loaded
        // data, so the view gets only the latest state.
        viewStateSub = viewStateSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { getView()?.onDataLoaded(it) }
        if (viewStateSubject.value.isLoading) {
            loadData()
        }

    }

    override fun onViewDetached() {
        // Dropping loadDataSub runs its doOnUnsubscribe hook, which clears isLoading in the stored
        // state.
        viewStateSub?.unsubscribe()
        loadDataSub?.unsubscribe()
        cancelRentSub?.unsubscribe()
        super.onViewDetached()
    }

    private var loadDataSub: Subscription? = null

    override fun loadData() {
        // A non-null, still-active subscription means a load is in progress, so repeat calls do
        // nothing; a null or ended one lets a new load start.
        if (loadDataSub?.isUnsubscribed == false) return
        // Details are already loaded
        if (viewStateSubject.value.rentItemInfo.id.isNotEmpty()) return
        // combineLatest emits only after both sources have emitted, then again whenever either one
        // emits, and each emission builds a new state.
        loadDataSub = Observable.combineLatest(
                rentLogic.getTargetRentDetails(),
                countryLogic.getMoneyFormatForClub(clubPrefs.id.toString()),
                ::createViewState)
                .doOnNext { viewStateSubject.onNext(it) }
                .doOnSubscribe { viewStateSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { viewStateSubject.update { copy(isLoading = false) } }
                .subscribe(object : PresenterRxObserver<UserRentDetailsViewState>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The error is kept in the current state only if it is an Exception; any
                        // other Throwable stores null.
                        viewStateSubject.update { copy(exception = e as? Exception) }
                    }
                })
    }


    override fun cancelRent() {
        if (cancelRentSub?.isUnsubscribed == false) return
        cancelRentSub = rentLogic.cancelRent()
                .doOnNext {
                    // The success callback runs once for each item emitted by cancelRent.
                    runViewAction {
                        getView()?.onCancelSuccess()
                    }
                }
                .subscribe(PresenterRxObserver())
    }


    /**
     * A BehaviorSubject holds the latest state, so each new subscriber gets it right away.
     */
    private val viewStateSubject = BehaviorSubject.create(UserRentDetailsViewState())

    private var viewStateSub: Subscription? = null




    internal fun createViewState(rent: UserRent, format: MoneyFormat): UserRentDetailsViewState {

        // The interval runs from the start time to start plus length minutes, so a 10:00 start
        // with length 90 gives 10:00 to 11:30.
        val start = DateTime.parse(rent.datetime)
        val interval = Interval(start, start.plusMinutes(rent.length))

        val info = UserRentDetailsViewState.Info(
                rent.scheduleId,
                rent.scheduleId,
                rent.title,
                rent.cost.toFloatOrNull() ?: 0,
                rent.area,
                rent.capacity.toDouble(),
                rent.pictures,
                rent.description,
                rent.cancelReason

        )
        // Cancelling is allowed only when no cancel reason is recorded.
        val canCancelRent = rent.cancelReason.isEmpty()
        val items = listOf(
                UserRentDetailsViewState.Item(
                        interval,
                        rent.roomTitle,
                        rent.resourcesTitle,
                        rent.cost.toFloatOrNull() ?: 0,
                        canCancelRent
                )
        )
        // The state is built from loaded data, so isLoading is false.
        return UserRentDetailsViewState(items, info, format, isLoading = false)
    }


}
