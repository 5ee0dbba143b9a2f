/*
 * Contract for the country choice screen; loadData is its only own method.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView

interface SelectCountryPresenter : Presenter<SelectCountryView> {
    fun loadData()
}
