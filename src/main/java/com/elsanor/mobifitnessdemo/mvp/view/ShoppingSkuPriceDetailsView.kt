package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ShoppingSkuPriceDetailsView : MvpView {
    fun showPrice(skuTitle: String, price: ShoppingListView.SkuItem)

    /**
     * A certificate's recipient is asked first; paramId names the ShoppingModel in the ArgsStorage.
     */
    fun openRecipient(paramId: String)

    /**
     * The payment form; paramId names its PaymentModel.InitProperties in the ArgsStorage.
     */
    fun openPayment(paramId: String)
}
