package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ShoppingSkuDetailsView : MvpView {
    fun showSku(details: SkuDetails)

    /**
     * The SKU's prices; paramId names its ShoppingModel in the ArgsStorage.
     */
    fun openPriceList(paramId: String)

    /**
     * A SKU as its details show it, its price in the club's currency and the agreement the buyer
     * accepts (empty when it has none).
     */
    data class SkuDetails(
        val title: String,
        val description: String,
        val price: String,
        val agreementTitle: String,
        val agreementText: String
    )
}
