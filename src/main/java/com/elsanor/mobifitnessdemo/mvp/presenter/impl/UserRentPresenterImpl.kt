/*
 * Shows the user's list of rentals and starts the details screen for the one picked. loadData
 * merges the rental list with the club's money format (both RxJava 3 sources) into one list state.
 * That state goes into an RxJava 1 BehaviorSubject, and an attached view receives it debounced.
 * The load is tracked as a Disposable and the view feed as a Subscription, and detaching ends
 * both.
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
import com.elsanor.mobifitnessdemo.mvp.presenter.UserRentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class UserRentPresenterImpl(accountLogic: AccountLogic,
                            private val rentLogic: RentLogic,
                            private val countryLogic: CountryLogic,
                            private val clubPrefs: ClubPrefs
) : BaseAppPresenter<UserRentView>(accountLogic),
        UserRentPresenter {


    /**
     * A load that is not yet disposed blocks new loadData calls.
     */
    private var loadDataDisposable: Disposable? = null

    var viewStateSub: Subscription? = null
    private val viewStateSubject = BehaviorSubject.create(UserRentViewState())


    override fun onViewAttached() {
        super.onViewAttached()
        // Unlike loading on attach, this only connects the view to the state; the caller must
        // start the load with loadData.
        viewStateSub = viewStateSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { getView()?.onDataLoaded(it) }

    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Disposing stops a load in progress, so after the view attaches again, loadData can start
        // a fresh one.
        loadDataDisposable?.dispose()
        viewStateSub?.unsubscribe()

    }

    override fun loadData() {
        if (loadDataDisposable?.isDisposed == false) return
        // BiFunction adapts createViewState for RxJava 3, and the state is rebuilt whenever either
        // the list or the format emits.
        loadDataDisposable = Observable
                .combineLatest(rentLogic.getUserRentListRx3(),
                        countryLogic.getMoneyFormatForClubRx3(clubPrefs.id.toString()),
                        BiFunction(::createViewState)
                )
                .doOnSubscribe { viewStateSubject.update { copy(isLoading = true) } }
                .doOnComplete { viewStateSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .doOnNext { viewStateSubject.onNext(it) }
                .subscribe({}) { error ->
                    viewStateSubject.update { copy(isLoading = false) }
                    getView()?.onError(error)
                }

    }

    override fun onRentSelected(rentId: String) {
        // The target id is stored before the view opens the details screen.
        rentLogic.setTargetUserRentId(rentId)
        getView()?.openMyRentDetails()
    }

    private fun createViewState(list: List<UserRent>, money: MoneyFormat): UserRentViewState {

        // Each rental becomes one item, so an empty list gives a state with no items.
        return UserRentViewState(list.map(::createRentItemViewState), money, isLoading = false)

    }

    private fun createRentItemViewState(userRent: UserRent): UserRentViewState.Item {

        return UserRentViewState.Item(
                scheduleId = userRent.scheduleId,
                rentId = userRent.id,
                rentTitle = userRent.title,
                roomTitle = userRent.roomTitle,
                trainerTitle = userRent.resourcesTitle,
                cost = userRent.cost.toFloatOrNull() ?: 0,
                datetime = userRent.datetime,
                length = userRent.length,
                description = userRent.description,
                color = userRent.color,
                canceled = userRent.cancelReason

        )
    }


}
