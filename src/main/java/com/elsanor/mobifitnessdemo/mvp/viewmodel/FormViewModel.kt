/*
 * Immutable form state holding a nested customer record, a phone mask and a change flag; every
 * property has a default, so the no-argument constructor yields a blank form.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class FormViewModel(
        val customer: Customer = Customer(),
        val phoneMask: PhoneMask = PhoneMask(""),
        val isPhoneMaskChanged: Boolean = false
) {

    data class Customer(
            val name: String = "",
            val phone: String = "",
            val phoneAdditional: String = "",
            val email: String = "",
            val card: String = ""
    )
}
