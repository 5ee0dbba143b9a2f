package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ShoppingListView : MvpView {
    fun showSkus(items: List<SkuItem>)

    /**
     * The SKU's details; paramId names its ShoppingModel in the ArgsStorage.
     */
    fun openSkuDetails(paramId: String)

    /**
     * A SKU as the list shows it, its price in the club's currency.
     */
    data class SkuItem(val id: String, val title: String, val description: String, val price: String)
}
