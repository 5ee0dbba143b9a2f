package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface ConfirmSmsView : BlockingView {
    /**
     * The code was accepted and the customer is logged in.
     */
    fun onCodeConfirmed()

    /**
     * The code was accepted, but the server knows no customer with this phone; card is the one to
     * register with, if any.
     */
    fun onRegistrationRequired(card: String?)
    fun onCodeSent()

    /**
     * The way chosen is an outgoing one: the customer logs in by calling or writing to the club.
     */
    fun goToOutgoingAuth(method: String)
}
