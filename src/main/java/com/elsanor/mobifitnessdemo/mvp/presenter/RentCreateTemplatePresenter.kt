/*
 * Contract for creating a rent template: loadData fills the screen, and onRentSelected takes a
 * rent's id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentCreateTemplateView

interface RentCreateTemplatePresenter : Presenter<RentCreateTemplateView> {

    fun loadData()

    fun onRentSelected(id: String)
}
