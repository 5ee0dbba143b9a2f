package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ServiceModifierItem

interface BuyServiceModifierView : MvpView {
    /**
     * agreement is null when the modifier has none to accept.
     */
    fun showModifier(item: ServiceModifierItem, agreement: String?)

    fun showAgreementRequired()

    /**
     * The payment form; paramId names the modifier's PaymentModel.InitProperties in the ArgsStorage.
     */
    fun openPayment(paramId: String)
}
