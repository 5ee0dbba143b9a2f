/*
 * Contract for the user's rents: loadData fills the list, and onRentSelected takes a rent's id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.UserRentView

interface UserRentPresenter : Presenter<UserRentView> {

    fun loadData()

    fun onRentSelected(rentId: String)
}
