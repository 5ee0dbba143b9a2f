package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView

interface ShoppingSkuPriceListPresenter : Presenter<ShoppingSkuPriceListView> {
    /**
     * paramId names the ShoppingModel (request and SKU) in the ArgsStorage.
     */
    fun loadData(paramId: String)

    fun onPriceSelected(priceId: String)
}
