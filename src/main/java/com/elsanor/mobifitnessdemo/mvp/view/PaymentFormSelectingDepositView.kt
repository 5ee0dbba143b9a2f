package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PaymentFormSelectingDepositView : MvpView {
    /**
     * The customer's deposits with their balances; selectedId is the one picked before, or empty.
     */
    fun showDeposits(deposits: List<Deposit>, selectedId: String)

    /**
     * The deposit picked is handed to the payment form: the step is done.
     */
    fun onDepositSelected()

    data class Deposit(val id: String, val name: String, val balance: String)
}
