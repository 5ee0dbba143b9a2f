/*
 * Loads the chosen modifier, its agreement and the club's money format together on the io
 * scheduler, then hands them to the view on foregroundScheduler. The loaded item and agreement are
 * kept in fields that onBuyClicked relies on. Taps do nothing before the load completes, and an
 * agreement demands the checkbox. The payment request's result is a param id that opens the
 * payment form.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ServiceModifierItem
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.toItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The modifier chosen in the ServiceModifierLogic with its price and agreement; it is paid for on
 * the payment form once the agreement, if any, is accepted.
 */
class BuyServiceModifierPresenterImpl(
    accountLogic: AccountLogic,
    private val serviceModifierLogic: ServiceModifierLogic,
    private val countryLogic: CountryLogic,
    private val clubPrefs: ClubPrefs,
    private val foregroundScheduler: Scheduler
) : BaseAppPresenter<BuyServiceModifierView>(accountLogic), BuyServiceModifierPresenter {

    /**
     * The load subscription, disposed before each new load and when the view detaches.
     */
    private var disposable: Disposable? = null
    /**
     * The payment request subscription. While it is not disposed, further buy taps are ignored.
     */
    private var paymentDisposable: Disposable? = null
    private var modifier: ServiceModifierItem? = null
    private var agreement: String? = null

    override fun loadData() {
        val clubId = clubPrefs.id.toString()
        disposable?.dispose()
        // zip waits for one value from each of the three sources and combines them in order, and
        // an error from any source goes to onError. Blank agreement text becomes null, so " "
        // requires no checkbox.
        disposable = Observable.zip(
            serviceModifierLogic.getSelectedModifier(clubId),
            serviceModifierLogic.getSelectedModifierAgreement(clubId),
            countryLogic.getMoneyFormatForClubRx3(clubId)
        ) { sku, agreement, moneyFormat -> sku.toItem(moneyFormat) to agreement.text?.takeIf { it.isNotBlank() } }
            .subscribeOn(Schedulers.io())
            .observeOn(foregroundScheduler)
            .subscribe({ (item, agreement) ->
                modifier = item
                this.agreement = agreement
                view?.showModifier(item, agreement)
            }, { view?.onError(it) })
    }

    override fun onBuyClicked(agreementAccepted: Boolean) {
        // Before the load has delivered, taps are ignored.
        if (modifier == null) return
        if (agreement != null && !agreementAccepted) {
            view?.showAgreementRequired()
        } else {
            // A subscription that is not yet disposed blocks a second request, so a double tap
            // makes one call.
            if (paymentDisposable?.isDisposed == false) return
            paymentDisposable = serviceModifierLogic.putPayment(clubPrefs.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(foregroundScheduler)
                .subscribe({ view?.openPayment(it) }, { view?.onError(it) })
        }
    }

    override fun onViewDetached() {
        // Stops the load, so its result is not delivered after the view detaches.
        disposable?.dispose()
        super.onViewDetached()
    }
}
