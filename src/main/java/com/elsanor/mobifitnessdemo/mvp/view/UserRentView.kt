/*
 * User rentals callbacks: the list state, and opening the details of a rental.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.UserRentViewState

interface UserRentView : MvpView {

    fun onDataLoaded(viewState: UserRentViewState)

    fun openMyRentDetails()
}
