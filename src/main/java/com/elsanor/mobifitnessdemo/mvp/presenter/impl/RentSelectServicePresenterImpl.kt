/*
 * Lists the services of the template's hall and sets the one picked as the template's service. The
 * list is fetched anew on every attach, with a loading state shown first. The view finishes with a
 * positive result once the service has been set.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectServicePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState

/**
 * The services of the template's hall; the one chosen becomes the template's service.
 */
class RentSelectServicePresenterImpl(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic
) : BaseAppPresenter<RentSelectServiceView>(accountLogic), RentSelectServicePresenter {

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(RentTemplateViewState.Services(isLoading = true))
        rentLogic.getServicesList()
            .handleThreads()
            .doOnNext { list ->
                val items = list.map { RentTemplateViewState.Services.Item(it.id, it.title) }
                // Each service keeps only its id and title.
                runViewAction { view?.onDataLoaded(RentTemplateViewState.Services(items)) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun onServiceSelected(id: String) {
        // The view finishes only after setService has emitted a value.
        rentLogic.setService(id)
            .handleThreads()
            .doOnNext { runViewAction { view?.finishWithResult(true) } }
            .subscribe(PresenterRxObserver())
    }
}
