package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView

interface AuthOutgoingPresenter : Presenter<AuthOutgoingView> {
    /**
     * method is the outgoing auth type ("outgoing_call", "outgoing_telegram", "outgoing_whatsapp").
     */
    fun loadData(method: String, phone: String)
    fun onButtonClicked(type: String)
}
