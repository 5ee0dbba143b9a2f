package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PromoCodeEditView : MvpView {
    /**
     * The promo code entered before for this payment, or empty.
     */
    fun showPromoCode(promoCode: String)

    fun showPromoCodeEmpty()

    /**
     * The promo code is handed to the payment form: the step is done.
     */
    fun onPromoCodeConfirmed()
}
