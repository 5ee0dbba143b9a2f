package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView

interface AccountDepositReplenishmentPresenter : Presenter<AccountDepositReplenishmentView> {

    /**
     * The deposit to top up; customerId is blank for the customer.
     */
    fun loadData(depositId: String, customerId: String)

    /**
     * Hands a positive amount on to the payment form.
     */
    fun replenish(amount: String)
}
