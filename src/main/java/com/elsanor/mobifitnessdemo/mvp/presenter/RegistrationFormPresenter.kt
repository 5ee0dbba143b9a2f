/*
 * Contract for the registration form: loadData fills it, updateCustomer and setMarketingAccept
 * pass on edits, and register sends the card with the customer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView

interface RegistrationFormPresenter : Presenter<RegistrationFormView> {
    fun loadData()
    fun register(card: String, customer: Customer)
    fun updateCustomer(customer: Customer)
    fun setMarketingAccept(isAccepted: Boolean)
}
