/*
 * Rent template screen callbacks: its whole view state, then word that the rental was created.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState

interface RentTemplateView : MvpView {

    fun onDataLoaded(viewState: RentTemplateViewState)

    /**
     * The template's slots are booked.
     */
    fun onRentCreated()
}
