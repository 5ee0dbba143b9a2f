/*
 * Callbacks for one personal training SKU's screen: the SKU with the money format for its price,
 * and its selection.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface PersonalTrainingSkuDetailsView : MvpView {
    fun onDataLoaded(sku: PersonalTrainingSkuJson, moneyFormat: MoneyFormat)

    fun onSkuSelected()
}
