package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState

interface AuthOutgoingView : MvpView {
    fun onDataLoaded(viewState: AuthOutgoingState)
    fun performPhoneCall(phone: String)
    fun openLink(link: String)

    /**
     * The server knows no customer with this phone; card is the one to register with, if any.
     */
    fun onRegistrationRequired(card: String?)
    fun onTokenActivated()
}
