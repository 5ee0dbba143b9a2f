/*
 * Drives a franchise list screen. loadData fetches franchises, stores them sorted by title in
 * cachedData and sends a change signal. While a view is attached, each true signal is debounced
 * and rebuilds the model's items from cachedData and the current filter, and modelSubject pushes
 * each model, debounced, to the view. setFilter uses the same rebuild path, and selectItem sends
 * the chosen franchise's code to franchiseSelectionLogic. Model and flag survive a detach and
 * reattach only when saveState runs in between; otherwise attach resets them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FranchiseListPresenterImpl(
    accountLogic: AccountLogic,
    private val franchiseSelectionLogic: FranchiseSelectionLogic
) : BaseBlockingPresenter<FranchiseListView>(accountLogic), FranchiseListPresenter {
    private var modelSubscription: Subscription? = null
    private var dataChangedSubscription: Subscription? = null
    /**
     * Set by saveState and cleared on detach; onViewAttached reads it to decide whether to keep
     * the current model and flag.
     */
    private var useCache: Boolean = false
    /**
     * Items carry the franchise code only when Config.DEBUG is true; otherwise their code is an
     * empty string.
     */
    private val franchiseCodeEnabled = Config.DEBUG
    private val modelSubject: BehaviorSubject<FranchiseListViewModel> = BehaviorSubject.create(FranchiseListViewModel())

    private val model: FranchiseListViewModel get() = modelSubject.value

    private var cachedData: List<FranchiseDto> = emptyList()
    /**
     * Signals that data or filter changed; false values are filtered out on attach, so only true
     * emissions lead to a rebuild.
     */
    private val dataChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    override fun onViewDetached() {
        super.onViewDetached()
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Reset the state unless it was kept by saveState()
        if (!useCache) {
            modelSubject.onNext(FranchiseListViewModel())
            dataChangedSubject.onNext(false)
        }
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { getView()?.onDataLoaded(it) }
        // Changes within 50 ms of each other collapse into one updateViewModel call, so typing
        // several filter characters quickly rebuilds once.
        dataChangedSubscription = dataChangedSubject
                .filter { it }
                .debounce(50, TimeUnit.MILLISECONDS)
                .doOnNext { updateViewModel() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel() {
        modelSubject.update {
            copy(items = getFilteredItems().map(mapItem))
        }
    }

    /**
     * Returns every cached item when the filter is empty.
     */
    private fun getFilteredItems(): List<FranchiseDto> {
        val filter = model.filter
        return if (filter.isEmpty()) {
            cachedData
        } else {
            // Case-insensitive substring match on the title or any tag: filter "gym" keeps a title
            // "City Gym" or a tag "GymPro".
            cachedData.filter { it.title.contains(filter, true) || it.tags.any { it.contains(filter, true) } }
        }
    }

    private val mapItem: FranchiseDto.() -> FranchiseListViewModel.Item = {
        FranchiseListViewModel.Item(id, if(franchiseCodeEnabled) code else "", title, logo)
    }

    override fun loadData() {
        franchiseSelectionLogic
                .getFranchises()
                .doOnNext { cachedData = it.sortedBy { dto -> dto.title } }
                .map { true }
                .doOnNext { dataChangedSubject.onNext(true) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun setFilter(value: String) {
        if (value != model.filter) {
            modelSubject.update { copy(filter = value) }
            dataChangedSubject.onNext(true)
        }
    }

    /**
     * Ids not in cachedData are ignored; the model's first copy argument is set true on subscribe
     * and back to false on unsubscribe, bracketing the request.
     */
    override fun selectItem(id: String) {
        cachedData.find { it.id == id }?.let { dto ->
            franchiseSelectionLogic.setFranchise(dto.code)
                    .doOnSubscribe { modelSubject.update { copy(true) } }
                    .doOnUnsubscribe { modelSubject.update { copy(false) } }
                    .handleThreads()
                    .doOnNext { view?.onItemSelectSuccessful() }
                    .subscribe(PresenterRxObserver())
        }
    }

    override fun saveState(): Bundle {
        // Lets the next onViewAttached skip its reset, so the model and the change flag are kept.
        useCache = true
        return super.saveState()
    }
}
