package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ProfileEditView : MvpView {

    fun onDataLoaded(settings: AccountSettings)

    fun onProfileSaved()

    /**
     * After a logout or the account's deletion: the app starts over as a guest.
     */
    fun onLoggedOut()
}
