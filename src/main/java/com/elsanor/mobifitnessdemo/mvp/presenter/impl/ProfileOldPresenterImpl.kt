/*
 * Supplies the presenters for editing the profile in both its old and new forms. Neither subclass
 * adds behaviour, and each passes only the account logic to ProfileEditor. Every action of
 * ProfileEditor runs its request through send, which threads it and calls the given view callback
 * for each value the request emits.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileEditView
import rx.Observable

/**
 * Built by PresenterModule.profileOldPresenter for the old profile and its editing.
 */
class ProfileOldPresenterImpl(
    accountLogic: AccountLogic,
    countryLogic: CountryLogic,
    accountDocumentDataSource: AccountDocumentDataSource,
    clubPrefs: ClubPrefs,
    franchisePrefs: FranchisePrefs,
    argsStorage: ArgsStorage
) : ProfileEditor(accountLogic), ProfileOldPresenter

/**
 * Has the same behaviour as ProfileOldPresenterImpl and differs only in the presenter interface it
 * implements.
 */
class ProfileNewEditPresenterImpl(
    accountLogic: AccountLogic,
    clubLogic: ClubLogic,
    franchisePrefs: FranchisePrefs,
    argsStorage: ArgsStorage,
    pinnableInfoSender: PinnableInfoSender
) : ProfileEditor(accountLogic), ProfileNewEditPresenter

/**
 * Loads the customer's settings, saves the changed name and e-mail, logs out or deletes the
 * account; the view hears of each once it is done.
 */
abstract class ProfileEditor(accountLogic: AccountLogic) : BaseAppPresenter<ProfileEditView>(accountLogic) {

    fun loadData() {
        accountLogic.getSettingsDbFirst()
            .handleThreads()
            .doOnNext { view?.onDataLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    fun saveProfile(firstName: String, lastName: String, email: String) {
        // Starts from the cached customer, so fields the form does not hold keep their values. The
        // edited ones are trimmed, so " Anna " is saved as "Anna".
        val customer = accountLogic.getSettingsFromCache().customer
            .copy(firstName = firstName.trim(), lastName = lastName.trim(), email = email.trim())
        send(accountLogic.setProfileData(customer)) { onProfileSaved() }
    }

    fun logout() {
        send(accountLogic.logout()) { onLoggedOut() }
    }

    /**
     * The server forgets the customer; the app's data go with the account.
     */
    fun deleteAccount() {
        // The reset starts only after the deletion emits, so a failed deletion leaves the app's
        // data in place and the view is not told.
        send(accountLogic.deleteAccount().flatMap { accountLogic.resetAppData() }) { onLoggedOut() }
    }

    /**
     * done runs with the view as its receiver, once per value the request emits.
     */
    private fun <T> send(request: Observable<T>, done: ProfileEditView.() -> Unit) {
        request
            .handleThreads()
            .doOnNext { runViewAction { view?.done() } }
            .subscribe(PresenterRxObserver())
    }
}
