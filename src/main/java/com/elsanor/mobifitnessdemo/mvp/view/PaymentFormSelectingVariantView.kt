package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PaymentFormSelectingVariantView : MvpView {
    /**
     * The ways to pay that the payment model suggests: their titles by id.
     */
    fun showVariants(variants: Map<String, String>)

    /**
     * The way picked is now the model's: the step is done.
     */
    fun onVariantSelected()
}
