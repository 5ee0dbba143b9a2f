package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView

interface PaymentFormPresenter : Presenter<PaymentFormView> {
    /**
     * paramId names the PaymentModel.InitProperties in the ArgsStorage.
     */
    fun loadData(paramId: String)

    fun onPayClicked()

    fun onPlatformPayClicked()

    /**
     * The bank's page sent the customer back: the status of the payment is asked again.
     */
    fun onExternalBankPaymentSucceed(method: String)
}
