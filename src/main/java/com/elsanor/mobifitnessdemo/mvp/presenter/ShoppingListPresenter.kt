package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView

interface ShoppingListPresenter : Presenter<ShoppingListView> {
    /**
     * paramId names the ShoppingModel.Request in the ArgsStorage; an unknown one asks for the
     * default club's shop.
     */
    fun loadData(paramId: String)

    fun onSkuSelected(skuId: String)
}
