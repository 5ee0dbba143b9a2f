/*
 * Loads the modifiers of the chosen service together with the club's money format and turns them
 * into display items with formatted prices. It then hands the items to the view on the foreground
 * scheduler. A selection is stored in ServiceModifierLogic before the buy screen opens. At most
 * one load subscription is held at a time, and it is disposed on detach.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The modifiers of the service chosen in the ServiceModifierLogic; picking one leads to its
 * purchase.
 */
class ChooseServiceModifierPresenterImpl(
    accountLogic: AccountLogic,
    private val serviceModifierLogic: ServiceModifierLogic,
    private val countryLogic: CountryLogic,
    private val clubPrefs: ClubPrefs,
    private val foregroundScheduler: Scheduler
) : BaseAppPresenter<ChooseServiceModifierView>(accountLogic), ChooseServiceModifierPresenter {

    /**
     * The load in flight, kept so that a reload or a detach can cancel it.
     */
    private var disposable: Disposable? = null

    override fun loadData() {
        // Disposing the previous load first means a second loadData call drops the older result
        // instead of showing both.
        disposable?.dispose()
        // zip waits for one emission from each source, so the list appears only once a money
        // format exists; an error from either source goes to onError.
        disposable = Observable.zip(
            serviceModifierLogic.getModifiers(),
            countryLogic.getMoneyFormatForClubRx3(clubPrefs.id.toString())
        ) { modifiers, moneyFormat -> modifiers.map { it.toItem(moneyFormat) } }
            .subscribeOn(Schedulers.io())
            .observeOn(foregroundScheduler)
            .subscribe({ view?.showModifiers(it) }, { view?.onError(it) })
    }

    override fun onModifierSelected(modifierId: String) {
        // The choice is stored before navigating, so it is already in place when the buy screen
        // starts.
        serviceModifierLogic.selectModifier(modifierId)
        view?.openBuyScreen()
    }

    override fun onViewDetached() {
        disposable?.dispose()
        super.onViewDetached()
    }
}

/**
 * Null fields become empty strings, and a null price gives an empty price text rather than a
 * formatted zero.
 */
internal fun ServiceModifierJson.toItem(moneyFormat: MoneyFormat) =
    ServiceModifierItem(id.orEmpty(), title.orEmpty(), description.orEmpty(), price?.let { moneyFormat.format(it) }.orEmpty())
