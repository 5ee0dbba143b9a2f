/*
 * loadData points the data source at the default club and card from the cached settings, then
 * passes the gate's properties to the view. openBarrier marks the presenter busy while its request
 * runs. Both paths send their results to the view through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView

/**
 * The barrier gate of the customer's default club, opened with the customer's card.
 */
class BarrierGatePresenterImpl(
    accountLogic: AccountLogic,
    private val dataSource: BarrierGateDataSource
) : BaseBlockingPresenter<BarrierGateView>(accountLogic), BarrierGatePresenter {

    override fun loadData() {
        val settings = accountLogic.getSettingsFromCache()
        // A missing club or card becomes an empty string rather than null.
        dataSource.setArgs(settings.defaultClubId.orEmpty(), settings.card.orEmpty())
        dataSource.getBarrierProperties()
            .handleThreads()
            .doOnNext { gate -> runViewAction { view?.onGateLoaded(gate) } }
            .subscribe(PresenterRxObserver())
    }

    override fun openBarrier() {
        // doOnSubscribe and doOnTerminate turn the busy flag on and off around the request, on
        // success and on error alike.
        dataSource.openBarrier()
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnTerminate { setExecutingRequest(false) }
            .doOnNext { access -> runViewAction { view?.onGateOpened(access) } }
            .subscribe(PresenterRxObserver())
    }
}
