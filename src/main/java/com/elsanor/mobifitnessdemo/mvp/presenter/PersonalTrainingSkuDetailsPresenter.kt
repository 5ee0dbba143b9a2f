/*
 * Contract for one service's screen: loadData takes the service id, and selectSku acts on that
 * loaded service, so it follows loadData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView

interface PersonalTrainingSkuDetailsPresenter : Presenter<PersonalTrainingSkuDetailsView> {
    fun loadData(skuId: String)

    /**
     * Chooses the service loaded for the booking.
     */
    fun selectSku()
}
