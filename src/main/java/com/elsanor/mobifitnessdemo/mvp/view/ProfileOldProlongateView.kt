/*
 * Gives the prolongation screen the account settings, then reports that the request was sent.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface ProfileOldProlongateView : MvpView {

    fun onDataLoaded(settings: AccountSettings)

    fun onRequestSent()
}
