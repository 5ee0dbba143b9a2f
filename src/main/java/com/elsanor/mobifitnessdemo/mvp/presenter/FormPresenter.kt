package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView

interface FormPresenter : Presenter<FormView> {

    /**
     * Sends the franchise's form named code with the fields the customer filled in.
     */
    fun sendForm(code: String, fields: Map<String, String>)
}
