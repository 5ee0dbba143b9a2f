package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView

interface ShoppingSkuDetailsPresenter : Presenter<ShoppingSkuDetailsView> {
    /**
     * paramId names the ShoppingModel (request and SKU) in the ArgsStorage.
     */
    fun loadData(paramId: String)

    fun onBuyClicked()
}
