package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PaymentFormView : MvpView {
    /**
     * The form is ready to pay; the bank's page opens in the external browser.
     */
    fun onFormReady()

    /**
     * A payment that was refused, or the status of one after the bank's page sent the customer back.
     */
    fun showPaymentResult(paid: Boolean)
}
