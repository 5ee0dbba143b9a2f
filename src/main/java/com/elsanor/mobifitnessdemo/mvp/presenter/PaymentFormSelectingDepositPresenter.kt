package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView

interface PaymentFormSelectingDepositPresenter : Presenter<PaymentFormSelectingDepositView> {
    /**
     * paramId names the payment form the deposit is picked for.
     */
    fun loadData(paramId: String)

    fun onDepositClicked(depositId: String)

    companion object {
        /**
         * The key of the deposit id picked for the payment form of paramId in the ResultStorage.
         */
        fun resultKey(paramId: String) = "payment_deposit:$paramId"
    }
}
