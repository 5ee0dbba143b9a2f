package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ProfileDebtsView : MvpView {

    fun onDebtsLoaded(debts: List<DebtItem>)

    /**
     * The debt's agreement, to be accepted before the debt is paid.
     */
    fun showAgreement(debtId: String, agreement: String)

    /**
     * The payment form for the debt kept in ArgsStorage under argsKey.
     */
    fun openPayment(argsKey: String)

    /**
     * A debt as shown: its title, the date it is due by and the sum in the club's currency.
     */
    data class DebtItem(val id: String, val title: String, val date: String, val amount: String)
}
