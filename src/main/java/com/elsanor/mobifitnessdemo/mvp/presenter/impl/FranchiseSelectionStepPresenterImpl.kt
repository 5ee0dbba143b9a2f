/*
 * Shared flow for one selection step: load the items, keep them sorted, narrow them with a typed
 * filter, and send the chosen id. Subclasses supply only the request for the items and the request
 * for a choice. items holds the full sorted list, and model holds the filtered version. show
 * rebuilds model from items on every change, so a filter typed before loading finishes still
 * applies to the loaded items.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import rx.Observable

/**
 * A step of the franchise selection before the franchise list: its items sorted by title and
 * filtered by title as the franchise list is. A picked item loads the next step, which the view
 * opens only when it has items.
 */
abstract class FranchiseSelectionStepPresenterImpl(accountLogic: AccountLogic) :
    BaseBlockingPresenter<FranchiseListView>(accountLogic), FranchiseListPresenter {

    /**
     * The full list, sorted by title; the filter never narrows it.
     */
    private var items: List<FranchiseListViewModel.Item> = emptyList()
    /**
     * Replayed to each attached view, so the list and filter survive reattachment.
     */
    private var model = FranchiseListViewModel()

    protected abstract fun loadItems(): Observable<List<FranchiseListViewModel.Item>>

    protected abstract fun select(id: String): Observable<Boolean>

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(model)
    }

    /**
     * Items are stored when they arrive but shown only by the show call when the request ends,
     * which also clears the loading flag. On error the previous items stay.
     */
    override fun loadData() {
        loadItems()
            .doOnSubscribe { show(model.copy(isLoading = true)) }
            .doOnNext { items = it.sortedBy { item -> item.title } }
            .doOnTerminate { show(model.copy(isLoading = false)) }
            .subscribe(PresenterRxObserver())
    }

    override fun setFilter(value: String) {
        // An unchanged value causes no re-render.
        if (value != model.filter) show(model.copy(filter = value))
    }

    private fun show(next: FranchiseListViewModel) {
        // Case-insensitive substring match, and an empty filter keeps every item. The filter "ber"
        // keeps "Berlin" and "Bergen" but drops "Oslo".
        model = next.copy(items = items.filter { next.filter.isEmpty() || it.title.contains(next.filter, true) })
        view?.onDataLoaded(model)
    }

    /**
     * The view moves on only when select emits true. False leaves the screen as it is.
     * setExecutingRequest brackets the request for the blocking base.
     */
    override fun selectItem(id: String) {
        select(id)
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnTerminate { setExecutingRequest(false) }
            .doOnNext { hasNext -> if (hasNext) runViewAction { view?.onItemSelectSuccessful() } }
            .subscribe(PresenterRxObserver())
    }
}

class FranchiseCountryListPresenterImpl(
    accountLogic: AccountLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) : FranchiseSelectionStepPresenterImpl(accountLogic), FranchiseCountryListPresenter {

    /**
     * Country ids are turned into strings, because list items are keyed by string id.
     */
    override fun loadItems(): Observable<List<FranchiseListViewModel.Item>> =
        franchiseSelectionLogic.getCountries()
            .map { countries -> countries.map { FranchiseListViewModel.Item(it.id.toString(), title = it.title) } }

    override fun select(id: String): Observable<Boolean> = franchiseSelectionLogic.setCountry(id)
}

/**
 * The city step of the franchise selection.
 */
class FranchiseCityListPresenterImpl(
    accountLogic: AccountLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) : FranchiseSelectionStepPresenterImpl(accountLogic), FranchiseCityListPresenter {

    /**
     * The cities that picking the country loaded.
     */
    override fun loadItems(): Observable<List<FranchiseListViewModel.Item>> =
        franchiseSelectionLogic.getCities().first()
            .map { cities -> cities.map { FranchiseListViewModel.Item(it.id, title = it.title) } }

    /**
     * The Boolean from setCity decides whether the view moves on.
     */
    override fun select(id: String): Observable<Boolean> = franchiseSelectionLogic.setCity(id)
}
