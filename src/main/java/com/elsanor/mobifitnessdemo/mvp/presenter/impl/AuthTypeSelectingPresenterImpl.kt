/*
 * Runs the screen for choosing an auth type. loadData fetches all types and then the currently
 * selected one from LoginLogic, marks the matching entries selected and puts the list into a
 * BehaviorSubject that the attached view observes. selectType asks LoginLogic to store a new
 * choice, shows progress through isSelecting and notifies the view on success. Only the view-state
 * subscription ends on detach; load and selection requests keep running.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthTypeSelectingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState
import rx.Subscription
import rx.subjects.BehaviorSubject

internal class AuthTypeSelectingPresenterImpl(
    accountLogic: AccountLogic,
    private val loginLogic: LoginLogic
) : BaseAppPresenter<AuthTypeSelectingView>(accountLogic),
    AuthTypeSelectingPresenter {

    /**
     * Starts at EMPTY and keeps the latest value, so a re-attached view gets the current list
     * immediately.
     */
    private val viewStateSubject = BehaviorSubject.create(AuthTypeSelectingViewState.EMPTY)
    private var viewStateSubscription: Subscription? = null
    /**
     * Kept only to tell whether a selection request is still in progress.
     */
    private var selectingSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        viewStateSubscription?.unsubscribe()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        viewStateSubscription = viewStateSubject
            .handleThreads()
            .subscribe {
                view?.onDataChanged(it)
            }
    }

    override fun loadData() {
        // flatMap asks for the selected type only after the types arrive, and each emitted list
        // causes one such request.
        loginLogic.getAuthTypes()
            .flatMap { types ->
                loginLogic.getSelectedAuthType()
                    .map { selectedAuthType: AuthTypes.SelectedAuthType ->
                        updateViewState(types, selectedAuthType)
                    }
            }
            .doOnSubscribe {
                viewStateSubject update { it.copy(isLoading = true) }
            }
            .doOnUnsubscribe {
                viewStateSubject update { it.copy(isLoading = false) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Returns true only so the chain has a value to emit to PresenterRxObserver.
     */
    private fun updateViewState(types: AuthTypes, type: AuthTypes.SelectedAuthType): Boolean {
        val selectedTypeId = type.data.id
        // Selection goes by id equality: if the selected id is "sms", every entry with id "sms" is
        // flagged, and none is flagged if nothing matches.
        val mappedTypes = types.types.map {
            createAuthType(
                type = it,
                makeSelection = it.id == selectedTypeId
            )
        }
        // copy replaces only the list, so the loading and selecting flags are kept.
        viewStateSubject update { it.copy(types = mappedTypes) }
        return true
    }

    private fun createAuthType(type: AuthTypes.AuthType, makeSelection: Boolean) =
        AuthTypeSelectingViewState.AuthType(
            id = type.id,
            text = type.title,
            isSelected = makeSelection
        )

    override fun selectType(typeId: String) {
        // Ignore repeated selection while a previous one is still in progress
        if (selectingSubscription == null || selectingSubscription?.isUnsubscribed == true) {
            selectingSubscription = loginLogic.setSelectedAuthType(typeId)
                .doOnSubscribe {
                    viewStateSubject update { it.copy(isSelecting = true) }
                }
                .doOnUnsubscribe {
                    viewStateSubject update { it.copy(isSelecting = false) }
                }
                .handleThreads()
                .doOnNext {
                    view?.onSelectingSuccess()
                }
                .subscribe(PresenterRxObserver())
        }
    }
}
