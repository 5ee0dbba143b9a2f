package com.elsanor.mobifitnessdemo.domain.model.logic

import rx.Observable

/**
 * The franchise's forms that the customer fills in and sends.
 */
interface FormLogic {

    /**
     * Sends the form named code with its fields, the default club's id among them.
     */
    fun sendForm(code: String, fields: Map<String, String>): Observable<Boolean>
}
