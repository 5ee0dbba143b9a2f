package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingPurchaseRecipientView

interface ShoppingPurchaseRecipientPresenter : Presenter<ShoppingPurchaseRecipientView> {
    /**
     * paramId names the ShoppingModel (request, certificate SKU and chosen price) in the ArgsStorage.
     */
    fun loadData(paramId: String)

    /**
     * phone holds the digits typed after the country code.
     */
    fun onContinueClicked(name: String, phone: String)
}
