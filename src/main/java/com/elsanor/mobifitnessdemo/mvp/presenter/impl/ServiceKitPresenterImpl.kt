/*
 * Three presenters for a purchased service share ServiceKitLoader. loadData reads the stored args
 * for the service id, keeps them, and loads and shows the active service for their customer.
 * freeze, cancelFreeze and activate send a change, then notify the view and reload;
 * cancelRecurrent only notifies. Every action uses the ids stored by loadData, so it must run
 * first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GuestVisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import org.joda.time.DateTime
import rx.Observable

class ServiceKitPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    clubLogic: ClubLogic,
    franchisePrefs: FranchisePrefs,
    argsStorage: ArgsStorage,
    resultStorage: ResultStorage,
    pinnableInfoSender: PinnableInfoSender
) : ServiceKitLoader(accountLogic, purchaseLogic, argsStorage), ServiceKitPresenter

class ProfileServiceFreezingsPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    argsStorage: ArgsStorage
) : ServiceKitLoader(accountLogic, purchaseLogic, argsStorage), ProfileServiceFreezingsPresenter

class ProfileServiceFreezingFormPresenterImpl(
    accountLogic: AccountLogic,
    purchaseLogic: PurchaseLogic,
    clubLogic: ClubLogic,
    argsStorage: ArgsStorage,
    resultStorage: ResultStorage,
    pinnableInfoSender: PinnableInfoSender
) : ServiceKitLoader(accountLogic, purchaseLogic, argsStorage), ProfileServiceFreezingFormPresenter

/**
 * Reads the service's args, then its details; freezes it, cancels its freeze, activates it or
 * stops its auto-payment, and reads it again after each change but the last.
 */
abstract class ServiceKitLoader(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage
) : BaseAppPresenter<ServiceKitView>(accountLogic), ServiceKitPresenter {

    private var serviceId = ""
    /**
     * Replaced by the stored args in loadData before the service is fetched. The customer id in it
     * goes to every purchase call.
     */
    private var args = ServiceDetailsArgs()
    /**
     * The last service loaded, re-shown on each attach so a view attached later gets it without a
     * new request.
     */
    private var serviceKit: ServiceKit? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Nothing is shown on attach until a first load has finished.
        serviceKit?.let { view?.onDataLoaded(it) }
    }

    override fun loadData(paramId: String) {
        serviceId = paramId
        argsStorage.getArgs(paramId, ServiceDetailsArgs())
            .doOnNext { args = it }
            .flatMap { purchaseLogic.getActiveServiceById(it.customerId, paramId) }
            .handleThreads()
            .doOnNext {
                serviceKit = it
                view?.onDataLoaded(it)
            }
            .subscribe(PresenterRxObserver())
    }

    override fun freeze(days: Int, start: DateTime?) {
        change(purchaseLogic.freezeServiceKit(args.customerId, serviceId, days, start))
    }

    override fun cancelFreeze() {
        change(purchaseLogic.cancelFreeze(args.customerId, serviceId, null))
    }

    override fun activate() {
        change(purchaseLogic.activate(args.customerId, serviceId))
    }

    /**
     * Stops the service's auto-payment; the view hears of it once the server has.
     */
    fun cancelRecurrent() {
        // The arguments are service id, then customer id, the reverse of the other purchase calls.
        // Unlike change, no reload follows. Errors go straight to view.onError rather than through
        // PresenterRxObserver.
        purchaseLogic.cancelRecurrent(serviceId, args.customerId)
            .handleThreads()
            .subscribe({ runViewAction { view?.onServiceChanged() } }, { view?.onError(it) })
    }

    override fun openGuestVisitHistory() {
        // The title is empty if no service has been loaded yet. The view receives the key the args
        // were stored under.
        argsStorage.putArgs(GuestVisitHistoryArgs(args.customerId, serviceId, serviceKit?.title.orEmpty()))
            .handleThreads()
            .doOnNext { runViewAction { view?.openGuestVisitHistory(it) } }
            .subscribe(PresenterRxObserver())
    }

    private fun change(request: Observable<Boolean>) {
        request
            .handleThreads()
            .doOnNext {
                // Each emitted result, true or false alike, notifies the view and reloads the
                // service with the stored id.
                runViewAction { view?.onServiceChanged() }
                loadData(serviceId)
            }
            .subscribe(PresenterRxObserver())
    }
}
