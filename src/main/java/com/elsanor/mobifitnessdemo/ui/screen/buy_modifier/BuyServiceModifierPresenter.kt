/*
 * Contract for the modifier purchase screen: load the modifier, then handle buy taps.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.mvp.Presenter

interface BuyServiceModifierPresenter : Presenter<BuyServiceModifierView> {
    fun loadData()

    fun onBuyClicked(agreementAccepted: Boolean)
}
