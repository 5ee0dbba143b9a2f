package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

interface ConfirmSmsPresenter : Presenter<ConfirmSmsView> {
    fun confirmCode(code: String)

    /**
     * Has the server send a new code to the phone, by the auth type chosen on the auth screen, or
     * leads to the outgoing login when that type is an outgoing one.
     */
    fun resendCode(phone: String)
}
