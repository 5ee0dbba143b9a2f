/*
 * Shows the total of a customer's debts, formatted with the default club's money format, or hides
 * the debt block.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import rx.Observable

/**
 * The sum of the customer's debts, for the "debt" component of a screen.
 */
class DebtPreviewPresenterImpl(
    accountLogic: AccountLogic,
    franchisePrefs: FranchisePrefs,
    private val debtLogic: DebtLogic,
    private val countryLogic: CountryLogic,
    customerProperties: CustomerProperties,
    argsStorage: ArgsStorage
) : BaseAppPresenter<DebtPreviewView>(accountLogic), DebtPreviewPresenter {

    override fun loadData(customerId: String) {
        // A guest gets no request; the block is hidden at once.
        if (!accountLogic.isLoggedIn) {
            view?.hideDebts()
            return
        }
        // zip waits for both the debts and the money format. An empty list yields null, which
        // hides the block. An amount of null counts as 0.0, so debts of 100 and null are shown as
        // format(100.0).
        Observable.zip(debtLogic.getDebts(customerId), countryLogic.getMoneyFormatForDefaultClub()) { debts, money ->
            debts.takeIf { it.isNotEmpty() }?.let { money.format(it.sumOf { debt -> debt.amount?.toDouble() ?: 0.0 }) }
        }
            .handleThreads()
            .doOnNext { total -> if (total == null) view?.hideDebts() else view?.showDebts(total) }
            .subscribe(PresenterRxObserver())
    }
}
