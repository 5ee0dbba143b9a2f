package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ShoppingSkuPriceListView : MvpView {
    /**
     * The SKU's prices, each in the club's currency, shown as the shop list shows its SKUs.
     */
    fun showPrices(skuTitle: String, items: List<ShoppingListView.SkuItem>)

    /**
     * The price's details; paramId names its ShoppingModel in the ArgsStorage.
     */
    fun openPriceDetails(paramId: String)
}
