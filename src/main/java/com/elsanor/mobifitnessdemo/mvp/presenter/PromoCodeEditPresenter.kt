package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView

interface PromoCodeEditPresenter : Presenter<PromoCodeEditView> {
    /**
     * paramId names the payment form the promo code is entered for.
     */
    fun loadData(paramId: String)

    fun onConfirmClicked(promoCode: String)

    companion object {
        /**
         * The key of the promo code entered for the payment form of paramId in the ResultStorage.
         */
        fun resultKey(paramId: String) = "payment_promo_code:$paramId"
    }
}
