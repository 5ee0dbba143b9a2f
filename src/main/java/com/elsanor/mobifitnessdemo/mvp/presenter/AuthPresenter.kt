package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RulesType
import com.elsanor.mobifitnessdemo.mvp.view.AuthView

interface AuthPresenter : Presenter<AuthView> {
    fun loadData()
    fun setRuledAccepted(accepted: Boolean, type: RulesType)
    fun setCountryCode(countryCode: String)

    /**
     * type is the ingoing auth type ("sms", "call", "whats_app") the code is sent by.
     */
    fun recoverAccount(phone: String, type: String)
}
