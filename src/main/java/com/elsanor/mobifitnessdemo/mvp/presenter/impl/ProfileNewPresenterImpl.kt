/*
 * Loads a customer's account settings together with all their services, and opens a chosen
 * service's details. ProfileNewPresenterImpl adds nothing of its own and passes only the account
 * logic, purchase logic and args storage on to ProfileLoader. The loaded state is kept in state,
 * which is replayed on attach and searched when a service is picked, so selection works only after
 * a load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState
import rx.Observable

class ProfileNewPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    debtLogic: DebtLogic,
    depositLogic: DepositLogic,
    countryLogic: CountryLogic,
    clubLogic: ClubLogic,
    franchisePrefs: FranchisePrefs,
    customerProperties: CustomerProperties,
    accountDocumentDataSource: AccountDocumentDataSource,
    argsStorage: ArgsStorage,
    pinnableInfoSender: PinnableInfoSender
) : ProfileLoader(accountLogic, purchaseLogic, argsStorage), ProfileNewPresenter

/**
 * Loads the account and its services for the profile screens and the account previews, keeps the
 * last state for a view that attaches again, and opens a service's details (the fitness-mania
 * preview opens its visits calendar).
 */
abstract class ProfileLoader(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage
) : BaseAppPresenter<ProfileNewView>(accountLogic), ProfileNewPresenter {

    /**
     * Holds the last successful load, with its customer id, settings and services.
     */
    private var state = ProfileViewState()

    override fun onViewAttached() {
        super.onViewAttached()
        // Every state from loadData has isLoading = false, so once a load has succeeded each
        // reattach is sent it; a state marked loading is held back.
        if (!state.isLoading) view?.onDataLoaded(state)
    }

    override fun loadData(customerId: String) {
        // Zip pairs one settings value with one services list; the resulting state carries the
        // customer id passed in.
        Observable.zip(
            accountLogic.getAccountSettings(true, customerId),
            purchaseLogic.getAllServices(customerId)
        ) { settings, services -> ProfileViewState(customerId, settings, services, isLoading = false) }
            .handleThreads()
            .doOnNext {
                state = it
                view?.onDataLoaded(it)
            }
            .subscribe(PresenterRxObserver())
    }

    /**
     * Stores the service's ServiceDetailsArgs under its id, then opens it by that id.
     */
    override fun onServiceSelected(serviceId: String) {
        // Looks the service up in the last loaded list and returns silently if it is absent.
        val service = state.services.firstOrNull { it.getId() == serviceId } ?: return
        // The args use the customer id saved with the state, not one passed here, and the service
        // type by its enum name.
        argsStorage.putArgs(serviceId, ServiceDetailsArgs(state.customerId, service.type.name))
            .handleThreads()
            .doOnNext { runViewAction { view?.openServiceDetails(it) } }
            .subscribe(PresenterRxObserver())
    }
}
