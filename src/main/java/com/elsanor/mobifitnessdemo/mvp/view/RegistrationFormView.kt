/*
 * Screen contract for registration: it receives loaded form data, learns when registration
 * succeeds, and exposes its current customer, which may be null.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel

interface RegistrationFormView : BlockingView {

    fun onDataLoaded(viewModel: RegistrationFormViewModel)

    fun onRegisterSuccess()

    val currentCustomer: Customer?
}
