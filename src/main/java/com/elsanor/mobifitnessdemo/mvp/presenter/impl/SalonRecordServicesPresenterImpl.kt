/*
 * Lists the service groups with the current selection and lets each service be added or removed.
 * loadServices caches the groups, so a toggle redraws from the cache without loading again. Every
 * redraw reads the selection from the logic at that moment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView

class SalonRecordServicesPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordServicesView>(accountLogic), SalonRecordServicesPresenter {

    /**
     * Empty until loadServices emits, so a toggle made before then redraws an empty list.
     */
    private var groups: List<SalonServicesGroup> = emptyList()

    override fun loadServices() {
        salonRecordingLogic.getServices()
            .handleThreads()
            .doOnNext { groups ->
                this.groups = groups
                // The selection is read on each emission, not captured when the load started.
                runViewAction { view?.onDataLoaded(groups, salonRecordingLogic.getSelectedServices()) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun toggleService(serviceId: String) {
        if (serviceId in salonRecordingLogic.getSelectedServices()) {
            salonRecordingLogic.removeService(serviceId)
            // Removal redraws at once. Adding redraws only once the add emits, because the chain
            // after else applies to that branch alone.
            runViewAction { view?.onDataLoaded(groups, salonRecordingLogic.getSelectedServices()) }
        } else salonRecordingLogic.addService(serviceId)
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(groups, salonRecordingLogic.getSelectedServices()) } }
            .subscribe(PresenterRxObserver())
    }
}
