package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface AccountDepositReplenishmentView : MvpView {

    fun showDeposit(name: String, balance: String)

    fun showAmountInvalid()

    /**
     * The payment form for the top-up kept in ArgsStorage under argsKey.
     */
    fun openPayment(argsKey: String)
}
