/*
 * A BlockingView that gets AuthViewModel data and the login result with whether entrance is
 * allowed, and can be sent on to outgoing login with a method and phone or to SMS code entry.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel

interface AuthView : BlockingView {
    fun onDataLoaded(data: AuthViewModel)
    fun onAuthSuccess(isEntranceAllowed: Boolean)
    fun goToOutgoingAuth(method: String, phone: String)
    fun goToSmsCode()
}
