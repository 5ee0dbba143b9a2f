/*
 * Runs a login screen where the user confirms by an outgoing call or by following a link. loadData
 * asks LoginLogic to create an auth request and turns the reply into an AuthOutgoingState held in
 * a BehaviorSubject. The attached view receives debounced copies of that state. A button click
 * hands the stored link to the view and marks a token request as pending. On the next attach the
 * presenter polls LoginLogic for the token with retries, then tells the view whether registration
 * is needed. Both the view-state subscription and the token polling are dropped on detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.retryForErrorRx3
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthOutgoingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState
import com.elsanor.mobifitnessdemo.utils.Utils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

internal class AuthOutgoingPresenterImpl(
    accountLogic: AccountLogic,
    private val loginLogic: LoginLogic
) : BaseAppPresenter<AuthOutgoingView>(accountLogic), AuthOutgoingPresenter {

    /**
     * Keeps the latest state, so a re-attached view gets it at once and onButtonClicked and
     * observeGetAuthToken can read value synchronously.
     */
    private val modelSubject = BehaviorSubject.create<AuthOutgoingState>(AuthOutgoingState())
    private var modelSubscription: Subscription? = null
    /**
     * Set by onButtonClicked and never cleared in this class, so once set, every later attach
     * starts token polling again.
     */
    private var waitingRequest = false
    private var getAuthTokenDisposable: Disposable? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        getAuthTokenDisposable?.dispose()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The user left the app to call or open the link; poll for the token on return
        if (waitingRequest) {
            observeGetAuthToken()
        }
        // The 50 ms debounce merges bursts of updates into one view call with the last state, for
        // example the loading flag followed by a new state.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(viewState = it)
            }
    }

    override fun loadData(method: String, phone: String) {
        // The loading flag is switched on at subscribe and off at unsubscribe, so it brackets the
        // state that updateViewState writes in between.
        loginLogic.sendRequestAuth(phone = phone, method = method)
            .doOnNext {
                updateViewState(request = it, phone = phone)
            }
            .doOnSubscribe {
                modelSubject update { it.copy(isLoading = true) }
            }
            .doOnUnsubscribe {
                modelSubject update { it.copy(isLoading = false) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * "outgoing_call" dials the link and any other type opens it; both read the link stored by
     * updateViewState, or the default state's link if loadData has not produced one.
     */
    override fun onButtonClicked(type: String) {
        waitingRequest = true
        when (type) {
            "outgoing_call" -> view?.performPhoneCall(modelSubject.value.link)
            else -> view?.openLink(modelSubject.value.link)
        }
    }

    private fun observeGetAuthToken() {
        // Reads a single snapshot, so the phone, method and requestId sent are the ones
        // updateViewState stored.
        val state = modelSubject.value
        // retryForErrorRx3 gets 20 retries with a 3 second delay; ApiException(...)::class.java
        // evaluates to the ApiException class, so the TRY_LATER value is not part of what is
        // passed.
        getAuthTokenDisposable = loginLogic.getAuthTokenRx3(
            phone = state.phone,
            method = state.method,
            requestId = state.requestId
        )
            .doOnSubscribe {
                modelSubject update { it.copy(isTokenLoading = true) }
            }
            .doOnTerminate {
                modelSubject update { it.copy(isTokenLoading = false) }
            }
            .retryForErrorRx3(
                countRetries = 20,
                delaySeconds = 3L,
                errorDescriptor = ApiException(ApiErrorType.TRY_LATER)::class.java
            )
            .handleThreads()
            .subscribe(
                {
                    // Registration needed sends the registration card to the view; otherwise the
                    // view learns the token is active.
                    if (it.isRegistrationNeeded) {
                        runViewAction {
                            view?.onRegistrationRequired(it.registrationCard)
                        }
                    } else {
                        runViewAction {
                            view?.onTokenActivated()
                        }
                    }
                }, {
                    // Errors go straight to the view rather than through runViewAction.
                    view?.onError(it)
                }
            )
    }

    private fun updateViewState(
        request: AuthOutgoingRequest,
        phone: String
    ) {
        // Telegram ids get an "@" prefix, so an outgoingId of "bot" becomes "@bot"; other methods
        // keep the id as is.
        val id = if (request.method == "outgoing_telegram") {
            "@" + request.outgoingId
        } else {
            request.outgoingId
        }
        // For calls, the link is the cleaned id with a "+" added when it starts with 7, so a
        // cleaned 79001234567 becomes +79001234567; other methods use the server link.
        val link = if (request.method == "outgoing_call") {
            Utils.cleanPhoneNumber(id).formatPhoneNumber()
        } else {
            request.link
        }
        // Builds a fresh state rather than a copy, so every field not listed here returns to its
        // default.
        modelSubject update {
            AuthOutgoingState(
                requestId = request.requestId,
                method = request.method,
                phone = phone,
                outgoingId = id,
                link = link
            )
        }
    }

    /**
     * Only a leading 7 gets the plus sign; "89001234567" is returned unchanged.
     */
    private fun String.formatPhoneNumber(): String {
        return if (startsWith("7")) {
            "+$this"
        } else this
    }
}
