package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileEditView

/**
 * The profile's fields, their change and the logout.
 */
interface ProfileOldPresenter : Presenter<ProfileEditView> {

    fun loadData()

    fun saveProfile(firstName: String, lastName: String, email: String)

    fun logout()
}
