package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface NavigationView : MvpView {
    fun showMenu(items: List<NavigationItem>)

    /**
     * The logged-in customer's name; null for a guest, who is offered the login instead.
     */
    fun showCustomer(name: String?)

    fun openScreen(action: String)

    fun openAuthorization()
}
