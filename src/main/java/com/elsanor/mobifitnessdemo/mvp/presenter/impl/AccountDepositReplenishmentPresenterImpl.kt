/*
 * Shows one deposit's name and balance, then turns an amount the user types into payment arguments
 * and opens the payment form. loadData zips the deposit with the default club's money format,
 * keeps the deposit, and hands the view its name and formatted balance. replenish reads the kept
 * deposit and customerId, so it relies on loadData having stored a deposit whose id is not empty.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import rx.Observable

class AccountDepositReplenishmentPresenterImpl(
        accountLogic: AccountLogic,
        private val depositLogic: DepositLogic,
        private val countryLogic: CountryLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<AccountDepositReplenishmentView>(accountLogic), AccountDepositReplenishmentPresenter {

    /**
     * Replaced inside loadData's zip; replenish refuses while its id is empty.
     */
    private var deposit = AccountDeposit()
    private var customerId = ""

    override fun loadData(depositId: String, customerId: String) {
        this.customerId = customerId
        // zip waits for both the deposit and the money format, so nothing shows until both arrive.
        Observable
                .zip(depositLogic.getDeposit(depositId, customerId), countryLogic.getMoneyFormatForDefaultClub()) { deposit, money ->
                    this.deposit = deposit
                    deposit.name to money.format(deposit.balance)
                }
                .subscribe(object : PresenterRxObserver<Pair<String, String>>() {
                    override fun onNext(t: Pair<String, String>) {
                        view?.showDeposit(t.first, t.second)
                    }
                })
    }

    override fun replenish(amount: String) {
        // A comma is read as the decimal point, so "12,50" becomes 12.5; text that is no number
        // gives null.
        val sum = amount.replace(',', '.').toDoubleOrNull()
        // A null, zero or negative sum, or no loaded deposit, ends in showAmountInvalid with
        // nothing stored.
        if (sum == null || sum <= 0 || deposit.id.isEmpty()) {
            view?.showAmountInvalid()
            return
        }
        // The String that putArgs emits is what openPayment hands on to the payment screen.
        argsStorage.putArgs(PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_DEPOSIT, deposit.id, customerId = customerId, amount = sum))
                .subscribe(object : PresenterRxObserver<String>() {
                    override fun onNext(t: String) {
                        view?.openPayment(t)
                    }
                })
    }
}
