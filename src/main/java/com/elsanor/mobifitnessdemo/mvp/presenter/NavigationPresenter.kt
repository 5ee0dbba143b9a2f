/*
 * Presenter for NavigationView. loadData takes no arguments, and onItemSelected gets the picked
 * item's action string.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView

interface NavigationPresenter : Presenter<NavigationView> {
    fun loadData()

    fun onItemSelected(action: String)
}
