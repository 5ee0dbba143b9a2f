/*
 * Keeps one registration form model in a subject and pushes it to the attached view. Data loads,
 * customer edits and the marketing flag each change that model through the update helper. The view
 * gets the model on a 50 ms debounce that exists only while it is attached. register signs the
 * customer up, reloads account settings on success, marks a request as running while it works,
 * then tells the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class RegistrationFormPresenterImpl(
    accountLogic: AccountLogic,
    private val loginLogic: LoginLogic,
    private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<RegistrationFormView>(accountLogic),
    RegistrationFormPresenter {

    /**
     * Seeded with an empty model, so a new subscriber gets the current model at once. Each change
     * derives the next model from the last value.
     */
    private val modelSubject = BehaviorSubject.create(RegistrationFormViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debounce merges bursts of changes: if loadData and updateCustomer emit within 50 ms, the
        // view gets only the last model. The subscription is cancelled in onViewDetached and
        // rebuilt on each attach.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }
    }

    override fun loadData() {
        accountLogic
            .getSettingsDbFirst()
            .map(::updateViewModel)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Always returns true, so it can serve as a map step whose result is the success flag that
     * register's doOnNext checks.
     */
    private fun updateViewModel(settings: AccountSettings): Boolean {
        modelSubject.update { model ->
            model.copy(
                hasWelcomeScreenInfo = franchisePrefs.getWelcomeScreenInfo() != null,
                customer = settings.customer.copy(),
                scheme = franchisePrefs.customerScheme
            )
        }
        return true
    }

    override fun register(card: String, customer: Customer) {
        // On success the settings are fetched again and merged into the model. A false result
        // passes straight through, so onRegisterSuccess is never called for it.
        loginLogic.register(card, customer)
            .flatMap { success ->
                if (success) {
                    accountLogic
                        .getAccountSettings()
                        .map(::updateViewModel)
                } else {
                    Observable.just(success)
                }
            }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnNext { success ->
                if (success) {
                    runViewAction { view?.onRegisterSuccess() }
                }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun updateCustomer(customer: Customer) {
        modelSubject.update {
            it.copy(customer = customer)
        }
    }

    override fun setMarketingAccept(isAccepted: Boolean) {
        // Does nothing if no view is attached or it has no current customer. Taking the customer
        // from the view keeps unsaved form edits alongside the flag.
        view?.currentCustomer?.let { customer ->
            modelSubject.update {
                it.copy(customer = customer, marketingAccept = isAccepted)
            }
        }
    }
}
