package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentDetailsView

/**
 * The rent shown is the one RentLogic holds as its target.
 */
interface UserRentDetailsPresenter : Presenter<UserRentDetailsView> {

    fun loadData()

    fun cancelRent()
}
