/*
 * Loads a customer's debts, formatted in the default club's money, and starts payment for the one
 * the user picks. loadData keeps the raw debts and the customer id. Every later step looks a debt
 * up in that list by id and does nothing if it is not there. A debt with an unaccepted agreement
 * goes through onAgreementAccepted, which tells the server before paying. pay stores the payment
 * arguments and hands what the storage emits to the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.AccountDebtJson
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView.DebtItem
import rx.Observable

/**
 * The customer's debts; a debt picked is paid on the payment form, once its agreement, if any, is
 * accepted.
 */
class ProfileDebtsPresenterImpl(
    accountLogic: AccountLogic,
    private val debtLogic: DebtLogic,
    private val countryLogic: CountryLogic,
    clubLogic: ClubLogic,
    franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    resultStorage: ResultStorage,
    pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ProfileDebtsView>(accountLogic), ProfileDebtsPresenter {

    /**
     * Empty until the first load, so a selection before then is ignored.
     */
    private var debts = emptyList<AccountDebtJson>()
    private var customerId = ""

    override fun loadData(customerId: String) {
        this.customerId = customerId
        Observable.zip(debtLogic.getDebts(customerId), countryLogic.getMoneyFormatForDefaultClub()) { debts, money ->
            this.debts = debts
            // A missing amount is formatted as 0, and missing text fields become empty strings.
            debts.map { DebtItem(it.id.orEmpty(), it.title.orEmpty(), it.date.orEmpty(), money.format(it.amount ?: 0)) }
        }
            .handleThreads()
            .doOnNext { view?.onDebtsLoaded(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun onDebtSelected(debtId: String) {
        val debt = debts.firstOrNull { it.id == debtId } ?: return
        val agreement = debt.agreement
        // The agreement is shown when it has text and agreementAccepted is false or null. A debt
        // with no agreement, or one already accepted, goes straight to payment.
        if (!agreement.isNullOrBlank() && debt.agreementAccepted != true) view?.showAgreement(debtId, agreement) else pay(debt)
    }

    override fun onAgreementAccepted(debtId: String) {
        val debt = debts.firstOrNull { it.id == debtId } ?: return
        debtLogic.acceptAgreement(debtId, customerId)
            .doOnNext {
                // Marks the cached debt, so a later selection of it pays without showing the
                // agreement again.
                debt.agreementAccepted = true
                pay(debt)
            }
            .subscribe(PresenterRxObserver())
    }

    private fun pay(debt: AccountDebtJson) {
        argsStorage.putArgs(PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_DEBT, debt.id.orEmpty(), customerId = customerId, amount = debt.amount?.toDouble() ?: 0.0))
            .handleThreads()
            .doOnNext { view?.openPayment(it) }
            .subscribe(PresenterRxObserver())
    }
}
