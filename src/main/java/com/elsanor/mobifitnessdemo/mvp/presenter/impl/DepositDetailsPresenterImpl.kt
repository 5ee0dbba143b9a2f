/*
 * Shows a deposit and its history, fetched in pages of PAGE_SIZE items. The assembled state is
 * kept so a re-attached view gets it back at once. loadData fetches the deposit and the money
 * format together, stores the state, then loads the first page. loadMore appends further pages,
 * reusing the customerId and page counter that loadData left. isLoading keeps page requests from
 * overlapping.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DepositDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.DepositDetailsViewState
import rx.Observable

class DepositDetailsPresenterImpl(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val clubLogic: ClubLogic,
        private val depositLogic: DepositLogic,
        private val franchisePrefs: FranchisePrefs,
        private val customerProperties: CustomerProperties,
        private val argsStorage: ArgsStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<DepositDetailsView>(accountLogic), DepositDetailsPresenter {

    private var state = DepositDetailsViewState()
    private var customerId = ""
    /**
     * Zero-based index of the next page to request. It is raised only after a page arrives.
     */
    private var page = 0
    /**
     * Set when a page request is built and cleared when it ends, whether it succeeds or fails.
     */
    private var isLoading = false

    override fun onViewAttached() {
        super.onViewAttached()
        // The view gets the stored state, which may be the empty initial one.
        view?.onDataLoaded(state)
    }

    override fun loadData(depositId: String, customerId: String) {
        this.customerId = customerId
        // The history is not cleared here. The zip below replaces the whole state, dropping the
        // old history before page 0 is appended.
        page = 0
        Observable
                .zip(depositLogic.getDeposit(depositId, customerId), countryLogic.getMoneyFormatForDefaultClub()) { deposit, money ->
                    DepositDetailsViewState(deposit, moneyFormat = money)
                }
                .doOnNext { state = it }
                .flatMap { loadPage() }
                .subscribe(PresenterRxObserver())
    }

    override fun loadMore() {
        // No request while one is running, after a short page, or before a deposit with a
        // non-empty id is in state.
        if (!isLoading && state.hasMore && state.deposit.id.isNotEmpty()) {
            loadPage().subscribe(PresenterRxObserver())
        }
    }

    private fun loadPage(): Observable<List<DepositHistoryItem>> {
        isLoading = true
        return depositLogic.getHistoryForDeposit(state.deposit.id, null, page, PAGE_SIZE, customerId)
                .doOnNext {
                    // The counter moves only on success, so a failed page is asked for again by
                    // the next loadMore.
                    page++
                    state = state.copy(history = state.history + it, hasMore = it.size.toLong() == PAGE_SIZE)
                    // hasMore is true only for a full page: 20 items set it, 7 clear it. If the
                    // last page holds exactly 20, one more request is made.
                    view?.onDataLoaded(state)
                }
                .doOnTerminate { isLoading = false }
    }

    companion object {
        /**
         * A Long, to match the request's size parameter and the size comparison.
         */
        private const val PAGE_SIZE = 20L
    }
}
