/*
 * Rental details callbacks: the view state, then word that the rental was cancelled.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentDetailsViewState

interface UserRentDetailsView : MvpView {

    fun onDataLoaded(viewState: UserRentDetailsViewState)

    fun onCancelSuccess()
}
