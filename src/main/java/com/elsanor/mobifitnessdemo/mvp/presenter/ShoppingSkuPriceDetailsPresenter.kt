package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView

interface ShoppingSkuPriceDetailsPresenter : Presenter<ShoppingSkuPriceDetailsView> {
    /**
     * paramId names the ShoppingModel (request, SKU and chosen price) in the ArgsStorage.
     */
    fun loadData(paramId: String)

    fun onBuyClicked()
}
