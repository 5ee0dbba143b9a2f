/*
 * Lets the user pick rental resources, with the whole screen state held in a subject. On attach,
 * the state is sent to the view on the main thread and a load starts. The load combines the recent
 * rent template with the resource list to rebuild items, selection and the allowed count. Toggle
 * and clear handlers replace only the selected id set. commit saves the selection and closes the
 * view with a result.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.RentTemplate.Resource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectResourcesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class RentSelectResourcesPresenterImpl(
    accountLogic: AccountLogic,
    private val rentLogic: RentLogic
) : BaseAppPresenter<RentSelectResourcesView>(accountLogic),
    RentSelectResourcesPresenter {

    /**
     * The current load. It is cancelled on detach, so the next attach loads again.
     */
    var subscription: Subscription? = null
    private var viewSubjectSub: Subscription? = null
    private val viewSubject = BehaviorSubject.create(RentSelectResourcesViewState())

    override fun onViewAttached() {
        super.onViewAttached()
        viewSubjectSub = viewSubject
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.onDataLoaded(it)
            }
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewSubjectSub?.unsubscribe()
        subscription?.unsubscribe()
    }

    private fun loadData() {
        // A null or finished subscription lets the load run. An active one returns early, so
        // repeated attaches never start parallel loads.
        if (subscription?.isUnsubscribed == false) return
        // Emits once both sources have emitted, then again whenever either emits. Each emission
        // replaces the whole state, selection included.
        subscription = Observable.combineLatest(
            rentLogic.getRecentTemplate(),
            rentLogic.getResourcesList()
        ) { template, resources ->
            val sortedItems = resources.sortedBy { it.title }
            // A template with no service allows 0 resources.
            val count = template.service?.resourcesCount ?: 0
            val selectedItems = template.resources ?: emptyList()
            createViewState(sortedItems, count, selectedItems)
        }
            .doOnUnsubscribe { viewSubject.update { it.copy(isLoading = false) } }
            .doOnSubscribe { viewSubject.update { it.copy(isLoading = true) } }
            .doOnNext { viewSubject.onNext(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun onShowDetailsClicked() {
        view?.showResourceDetailsDialog(viewSubject.value)
    }

    override fun commit() {
        // Saves the selection from the current state. finishWithResult(true) runs for each item
        // the call emits.
        rentLogic.setResources(viewSubject.value.selectedResources)
            .handleThreads()
            .doOnNext { view?.finishWithResult(true) }
            .subscribe(PresenterRxObserver())
    }

    override fun onAllItemsToggled() {
        val old = viewSubject.value
        // If everything is already selected, the selection is cleared. Otherwise every loaded
        // resource id is selected.
        val selected = if (old.isAllSelected()) {
            emptySet()
        } else {
            old.resources.map { it.id }.toSet()
        }
        viewSubject.onNext(old.copy(selectedItems = selected))
    }

    override fun onItemToggled(id: String) {
        // An empty id stands for the "all resources" item
        if (id == "") {
            onAllItemsToggled()
            return
        }

        val old = viewSubject.value
        val selected = old.selectedItems
        // For example, with {a} selected, toggling a gives {} and toggling b gives {a, b}.
        val newSelected = if (id in selected) {
            selected - id
        } else {
            selected + id
        }
        viewSubject.onNext(old.copy(selectedItems = newSelected))
    }

    override fun clearAll() {
        viewSubject.onNext(viewSubject.value.copy(selectedItems = emptySet()))
    }

    private fun createViewState(
        resources: List<Resource>,
        resourcesCount: Int,
        selectedResources: List<Resource>
    ): RentSelectResourcesViewState {
        // Items keep the order of the input list, which loadData sorts by title. Selected ids come
        // from the template's resources.
        val items = resources.map { createRentItemViewState(it) }
        val selectedItems = selectedResources.map { it.id }.toSet()
        return RentSelectResourcesViewState(items, selectedItems, resourcesCount)
    }

    private fun createRentItemViewState(resource: Resource) =
        RentSelectResourcesViewState.Item(resource.id, resource.title, resource)
}
