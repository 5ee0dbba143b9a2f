/*
 * Lists the prizes and the customer's credit balance, and sends a request form for the prize
 * picked. loadData joins account settings and prizes into a PrizesViewState, with the prizes
 * ordered from cheapest up. requestPrize tells the view once the form has gone.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PrizesViewState
import rx.Observable

class PrizesPresenterImpl(
        accountLogic: AccountLogic,
        private val formLogic: FormLogic,
        private val clubLogic: ClubLogic
) : BaseAppPresenter<PrizesView>(accountLogic), PrizesPresenter {

    /**
     * combineLatest emits again whenever either source does, after both have emitted once, so a
     * fresh balance or prize list redraws the screen.
     */
    override fun loadData() {
        // The default club's prizes, with the balance from the cached account settings first.
        Observable
                .combineLatest(accountLogic.getSettingsDbFirst(), clubLogic.getPrizes()) { settings, prizes ->
                    PrizesViewState(settings.balance.credits.toDouble(), prizes.sortedBy { it.credits })
                }
                .handleThreads()
                .doOnNext { view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun requestPrize(prize: Prize) {
        // The form carries the prize's id as text and its title.
        formLogic.sendForm(PRIZE_FORM, mapOf("prizeId" to prize.id.toString(), "title" to prize.title))
                .doOnNext { view?.onPrizeRequested() }
                .subscribe(PresenterRxObserver())
    }

    companion object {
        private const val PRIZE_FORM = "prize"
    }
}
