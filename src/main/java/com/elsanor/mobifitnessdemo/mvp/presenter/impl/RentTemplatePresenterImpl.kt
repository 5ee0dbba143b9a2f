/*
 * Keeps one view state for the rent screen and rebuilds it from three streams while a view is
 * attached. onViewAttached shows the cached state first, which starts as loading. It then combines
 * the target rent, the template and the money format through createViewState, caching each result
 * before showing it. onViewDetached ends that subscription. removeSlot and commit read the cached
 * state instead of asking the logic, so they act on what the view last saw.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import rx.Observable
import rx.Subscription

/**
 * The rent being put together, for the hall's card and the basket: the hall, the service, the
 * resources and the slots chosen, followed as they change; commit books it.
 */
class RentTemplatePresenterImpl(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic,
    private val countryLogic: CountryLogic
) : BaseAppPresenter<RentTemplateView>(accountLogic), RentTemplatePresenter {

    private var subscription: Subscription? = null
    private var viewState = RentTemplateViewState(isLoading = true)

    override fun onViewAttached() {
        super.onViewAttached()
        // This runs before the stream is built, so a view that attaches again sees the last state
        // at once. combineLatest emits nothing until each of its three sources has emitted once.
        view?.onDataLoaded(viewState)
        subscription = Observable.combineLatest(
            rentLogic.getTargetRent(),
            rentLogic.observeTemplate(),
            countryLogic.getMoneyFormatForDefaultClub(),
            ::createViewState
        )
            .handleThreads()
            .doOnNext { viewState = it; view?.onDataLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        subscription?.unsubscribe()
        super.onViewDetached()
    }

    override fun removeSlot(slotId: String) {
        // If the id is missing from the cached slots, or there are no slots, the call ends and
        // nothing is sent. The screen changes only when the combined stream emits again.
        val slot = viewState.slots?.firstOrNull { it.id == slotId } ?: return
        rentLogic.removeSlots(listOf(TimeUtils.fromServerDateTime(slot.datetime)))
    }

    override fun commit() {
        if (!viewState.isCommitAllowed()) return
        // The guard reads the cached state. The creation's subscription is not stored, so
        // onViewDetached does not stop it.
        rentLogic.createRent()
            .handleThreads()
            .doOnNext { runViewAction { view?.onRentCreated() } }
            .subscribe(PresenterRxObserver())
    }

    /**
     * resourcesSummary is null when the resource list is null or empty. Otherwise ids are joined
     * with "," and titles with ", ", so resources (3, Mat) and (7, Ring) give "3,7" and "Mat,
     * Ring". A missing service gives a null ServiceSummary.
     */
    private fun createViewState(rent: AvailableRent, template: RentTemplate, money: MoneyFormat) = RentTemplateViewState(
        rentItemInfo = RentTemplateViewState.RentItemInfo(
            id = rent.id,
            title = rent.title,
            cost = rent.cost,
            area = rent.area.toString(),
            capacity = rent.capacity,
            photo = rent.photo,
            resourcesUsed = rent.resourcesUsed,
            description = rent.description,
            pictures = rent.pictures
        ),
        moneyFormat = money,
        service = template.service?.let { RentTemplateViewState.ServiceSummary(it.id, it.title, it.resourcesCount, it.length) },
        resourcesSummary = template.resources?.takeIf { it.isNotEmpty() }?.let { list ->
            RentTemplateViewState.ResourcesSummary(list.joinToString(",") { it.id }, list.joinToString(", ") { it.title })
        },
        resources = template.resources,
        slots = template.slots,
        resourcesIsEmpty = template.resources.isNullOrEmpty(),
        isLoading = false
    )
}
