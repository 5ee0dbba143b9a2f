/*
 * Lists the customer's deposits for the payment form and records the chosen one. loadData stores
 * paramId and shows the deposits together with the id already stored under that form's key.
 * onDepositClicked writes the new id under the same key, where PaymentFormPresenterImpl.loadData
 * reads it and selects the deposit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import rx.Observable

/**
 * The "payment_choose_deposit" step: the customer's deposits with their balances; the one picked
 * goes back to the payment form through the ResultStorage.
 */
class PaymentFormSelectingDepositPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormSelectingDepositView>(accountLogic), PaymentFormSelectingDepositPresenter {

    /**
     * Set by loadData and used by onDepositClicked to build the key, so loadData must run first.
     */
    private var paramId = ""

    override fun loadData(paramId: String) {
        this.paramId = paramId
        // All three sources must emit before anything is shown. Each balance is formatted with the
        // default club's money format before it reaches the view.
        Observable
            .zip(
                paymentLogic.getDeposits(),
                countryLogic.getMoneyFormatForDefaultClub(),
                resultStorage.getResult(PaymentFormSelectingDepositPresenter.resultKey(paramId), "")
            ) { deposits, money, selectedId ->
                deposits.map { PaymentFormSelectingDepositView.Deposit(it.id, it.name, money.format(it.balance)) } to selectedId
            }
            .handleThreads()
            .subscribe({ view?.showDeposits(it.first, it.second) }, { view?.onError(it) })
    }

    override fun onDepositClicked(depositId: String) {
        // Only the id is stored here; applying it to the payment model waits until the form's
        // loadData runs again.
        resultStorage.putResult(PaymentFormSelectingDepositPresenter.resultKey(paramId), depositId)
            .handleThreads()
            .subscribe({ view?.onDepositSelected() }, { view?.onError(it) })
    }
}
