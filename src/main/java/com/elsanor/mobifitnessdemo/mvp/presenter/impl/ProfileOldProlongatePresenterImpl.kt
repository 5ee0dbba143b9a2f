/*
 * Shows the customer's settings and sends a prolongation request form built from them. loadData
 * pushes each settings value to the view. sendRequest reads the settings again from the cache
 * rather than from what loadData showed, and tells the view once the form has gone.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView

class ProfileOldProlongatePresenterImpl(
    accountLogic: AccountLogic,
    countryLogic: CountryLogic,
    private val formLogic: FormLogic,
    franchisePrefs: FranchisePrefs,
    argsStorage: ArgsStorage,
    resultStorage: ResultStorage,
    pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ProfileOldProlongateView>(accountLogic), ProfileOldProlongatePresenter {

    override fun loadData() {
        accountLogic.getSettingsDbFirst()
            .handleThreads()
            .doOnNext { view?.onDataLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    /**
     * The request names the customer, the phone and card to call back on, and the comment.
     */
    override fun sendRequest(comment: String) {
        val settings = accountLogic.getSettingsFromCache()
        // A missing phone or card is sent as an empty string, and the comment is trimmed.
        val fields = mapOf(
            "name" to settings.localisedFullName,
            "phone" to settings.customer.phone.orEmpty(),
            "card" to settings.card.orEmpty(),
            "comment" to comment.trim()
        )
        formLogic.sendForm(FORM_CODE, fields)
            .handleThreads()
            .doOnNext { runViewAction { view?.onRequestSent() } }
            .subscribe(PresenterRxObserver())
    }

    companion object {
        /**
         * Form code under which sendForm files the request; it is public, so it can be read
         * outside the class.
         */
        const val FORM_CODE = "prolongation"
    }
}
