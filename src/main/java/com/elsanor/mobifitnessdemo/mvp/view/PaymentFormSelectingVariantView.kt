package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PaymentFormSelectingVariantView : MvpView {
    /**
     * The ways to pay that the payment model suggests, by id.
     */
    fun showVariants(ids: List<String>)

    /**
     * The way picked is now the model's: the step is done.
     */
    fun onVariantSelected()
}
