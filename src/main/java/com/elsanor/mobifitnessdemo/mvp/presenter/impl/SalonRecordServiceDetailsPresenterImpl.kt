/*
 * Shows one service with its formatted price and whether it is selected, and adds or removes it.
 * loadService remembers the id that toggleService acts on. Each toggle ends in a fresh
 * loadService, so the shown flag follows the logic's selection.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import rx.Observable

class SalonRecordServiceDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordServiceDetailsView>(accountLogic), SalonRecordServiceDetailsPresenter {

    /**
     * Empty until loadService runs; a toggle made before that acts on this empty id.
     */
    private var serviceId = ""

    override fun loadService(serviceId: String) {
        this.serviceId = serviceId
        // The price is formatted here. The selected flag is read from the logic when the result
        // arrives, not when the load starts.
        Observable.zip(salonRecordingLogic.getService(serviceId), countryLogic.getMoneyFormatForDefaultClub()) { service, money ->
            Pair(service, money.format(service.price))
        }
            .handleThreads()
            .doOnNext { (service, price) ->
                runViewAction { view?.onDataLoaded(service, price, serviceId in salonRecordingLogic.getSelectedServices()) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun toggleService() {
        // Removal reloads right after the call. Adding reloads only when the add emits, because
        // the handleThreads and subscribe chain belongs to the else branch alone.
        if (serviceId in salonRecordingLogic.getSelectedServices()) {
            salonRecordingLogic.removeService(serviceId)
            loadService(serviceId)
        } else salonRecordingLogic.addService(serviceId)
            .handleThreads()
            .doOnNext { loadService(serviceId) }
            .subscribe(PresenterRxObserver())
    }
}
