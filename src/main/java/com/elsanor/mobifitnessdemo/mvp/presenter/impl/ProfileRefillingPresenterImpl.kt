/*
 * Fills the refilling form from the account settings and saves what the customer enters. While the
 * save request runs, the presenter is marked as executing. The view hears of success only after
 * the account has taken the data.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRefillingView

/**
 * The profile fields that the franchise's scheme asks for and the customer's account lacks, filled
 * in after a login and saved to the account.
 */
class ProfileRefillingPresenterImpl(
    accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<ProfileRefillingView>(accountLogic), ProfileRefillingPresenter {

    override fun loadData() {
        // Only the first settings value is taken, so a later one cannot overwrite what the
        // customer is typing.
        accountLogic.getSettingsDbFirst()
            .first()
            .doOnNext { settings -> runViewAction { view?.onDataLoaded(settings.customer.copy(), franchisePrefs.customerScheme) } }
            .subscribe(PresenterRxObserver())
    }

    override fun save(customer: Customer) {
        // doOnTerminate resets setExecutingRequest on error as well as on success.
        accountLogic.setProfileData(customer)
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnTerminate { setExecutingRequest(false) }
            .doOnNext { runViewAction { view?.onSaveSuccess() } }
            .subscribe(PresenterRxObserver())
    }
}
