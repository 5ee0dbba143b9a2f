/*
 * Shows the customer's memberships that can be frozen or unfrozen, and changes their freeze
 * through PurchaseLogic. loadData filters the services before the view gets them. freeze and
 * cancelFreeze both hand their request to change, which tells the view after each emitted result.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import rx.Observable

class FreezePresenterImpl(
    private val purchaseLogic: PurchaseLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<FreezeView>(accountLogic), FreezePresenter {

    override fun loadData() {
        purchaseLogic.getAllServices("")
            .map { list ->
                list.filter {
                    // Only memberships that are ACTIVE or FROZEN pass. An active service of
                    // another type, or a membership in any other status, is dropped.
                    it.type == ActiveService.ServiceType.MEMBERSHIP &&
                        (it.status == ActiveService.ServiceStatus.ACTIVE || it.status == ActiveService.ServiceStatus.FROZEN)
                }
            }
            .handleThreads()
            .doOnNext { view?.onServicesLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun freeze(serviceId: String, days: Int) {
        change(purchaseLogic.freezeServiceKit("", serviceId, days, null))
    }

    override fun cancelFreeze(serviceId: String) {
        change(purchaseLogic.cancelFreeze("", serviceId, null))
    }

    /**
     * The Boolean each request emits is never read, so any emitted value, true or false, leads to
     * onFreezeChanged.
     */
    private fun change(request: Observable<Boolean>) {
        request
            .handleThreads()
            .doOnNext { runViewAction { view?.onFreezeChanged() } }
            .subscribe(PresenterRxObserver())
    }
}
