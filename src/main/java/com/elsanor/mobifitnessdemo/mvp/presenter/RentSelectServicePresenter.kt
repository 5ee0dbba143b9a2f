/*
 * Contract for choosing a rent's service by id through onServiceSelected, its only own method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView

interface RentSelectServicePresenter : Presenter<RentSelectServiceView> {

    fun onServiceSelected(id: String)
}
