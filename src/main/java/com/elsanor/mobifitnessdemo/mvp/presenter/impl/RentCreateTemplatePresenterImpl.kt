/*
 * Loads the rentable halls with the default club's money format, and creates a rent template for
 * the hall picked. loadData shows an empty default state at once. It then shows a state built by
 * createViewState each time the list or the money format emits. On error it shows a state carrying
 * the exception.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentCreateTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentCreateTemplateViewState
import rx.Observable

/**
 * The halls of the default club that can be rented; choosing one starts its rent template.
 */
class RentCreateTemplatePresenterImpl(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic,
    private val countryLogic: CountryLogic
) : BaseAppPresenter<RentCreateTemplateView>(accountLogic), RentCreateTemplatePresenter {

    override fun loadData() {
        runViewAction { view?.onDataLoaded(RentCreateTemplateViewState()) }
        // combineLatest emits only after both sources have a value, then again on every change of
        // either.
        Observable.combineLatest(
            rentLogic.getAvailableRentsList(),
            countryLogic.getMoneyFormatForDefaultClub(),
            ::createViewState
        )
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(object : PresenterRxObserver<RentCreateTemplateViewState>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only Exceptions are kept; any other Throwable leaves exception null, with
                    // loading still turned off.
                    runViewAction { view?.onDataLoaded(RentCreateTemplateViewState(isLoading = false, exception = e as? Exception)) }
                }
            })
    }

    override fun onRentSelected(id: String) {
        // The view opens the template only once the creation has emitted a value.
        rentLogic.createRentTemplate(id)
            .handleThreads()
            .doOnNext { runViewAction { view?.openRentTemplate() } }
            .subscribe(PresenterRxObserver())
    }

    private fun createViewState(list: List<AvailableRent>, money: MoneyFormat) =
        RentCreateTemplateViewState(list.map(::createItem), money, isLoading = false)

    /**
     * Copies the rent field by field; only area is converted, into its string form.
     */
    private fun createItem(rent: AvailableRent) = RentCreateTemplateViewState.Item(
        id = rent.id,
        title = rent.title,
        description = rent.description,
        cost = rent.cost,
        area = rent.area.toString(),
        capacity = rent.capacity,
        pictures = rent.pictures,
        resourcesUsed = rent.resourcesUsed,
        photo = rent.photo,
        resources = rent.resources
    )
}
