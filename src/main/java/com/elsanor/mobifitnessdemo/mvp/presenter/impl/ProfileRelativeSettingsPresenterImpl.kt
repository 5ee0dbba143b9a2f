/*
 * Loads the customer's relatives, deposits and money format into one view state, and switches a
 * relative's deposit access. state is the single copy the view is drawn from. onViewAttached sends
 * it on every attach, even the empty one before any load. Each change is applied to it only after
 * the server accepts.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileRelativeSettingsViewState
import rx.Observable

/**
 * The relatives linked to the customer's account and their deposit access, beside the customer's
 * own deposits in the default club's money; a change the server refuses is shown undone.
 */
class ProfileRelativeSettingsPresenterImpl(
    accountLogic: AccountLogic,
    private val serverApi: ServerApi,
    private val depositLogic: DepositLogic,
    private val countryLogic: CountryLogic,
    argsStorage: ArgsStorage
) : BaseAppPresenter<ProfileRelativeSettingsView>(accountLogic), ProfileRelativeSettingsPresenter {

    private var state = ProfileRelativeSettingsViewState()

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(state)
    }

    override fun loadData() {
        // Zip waits for one value from each source; a missing relatives result becomes an empty
        // list.
        Observable.zip(
            serverApi.getRelatives().map { it.result.orEmpty() },
            depositLogic.getAccountDeposits(""),
            countryLogic.getMoneyFormatForDefaultClub()
        ) { relatives, deposits, money -> ProfileRelativeSettingsViewState(relatives, deposits, money) }
            .handleThreads()
            .doOnNext {
                state = it
                view?.onDataLoaded(it)
            }
            .subscribe(PresenterRxObserver())
    }

    override fun onDepositAccessChanged(relativeId: String, allowed: Boolean) {
        // Nothing is changed locally before the call, so the state still holds the earlier value
        // if the call fails.
        serverApi.setRelativeDepositAccess(relativeId, allowed)
            .handleThreads()
            .doOnNext {
                // Only the relative with the matching id changes: with A and B both denied,
                // allowing B succeeds and leaves A as it was.
                state = state.copy(relatives = state.relatives.map { if (it.id == relativeId) it.copy(depositAccess = allowed) else it })
                view?.onDataLoaded(state)
            }
            // the switch goes back to what the server keeps
            .doOnError { view?.onDataLoaded(state) }
            .subscribe(PresenterRxObserver())
    }
}
