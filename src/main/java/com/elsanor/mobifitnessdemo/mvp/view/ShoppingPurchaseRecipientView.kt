package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ShoppingPurchaseRecipientView : MvpView {
    /**
     * phonePattern is the club's country phone mask, e.g. "+7(000)0000000"; empty when it has none.
     */
    fun showCertificate(title: String, price: String, phonePattern: String)

    fun showNameRequired()

    fun showPhoneInvalid()

    /**
     * The payment form; paramId names the certificate's PaymentModel.InitProperties, with its
     * recipient, in the ArgsStorage.
     */
    fun openPayment(paramId: String)
}
