package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier

import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ChooseServiceModifierView : MvpView {
    fun showModifiers(items: List<ServiceModifierItem>)

    fun openBuyScreen()
}

/**
 * A modifier as the screens show it, its price in the club's currency.
 */
data class ServiceModifierItem(val id: String, val title: String, val description: String, val price: String)
