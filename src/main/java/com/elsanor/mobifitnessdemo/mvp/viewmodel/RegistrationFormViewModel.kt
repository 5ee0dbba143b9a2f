package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

/**
 * The registration form: the customer as filled in so far, the franchise's scheme of fields, and
 * whether a welcome screen follows a registration.
 */
data class RegistrationFormViewModel(
    val customer: Customer = Customer(),
    val scheme: CustomerScheme = CustomerScheme(),
    val hasWelcomeScreenInfo: Boolean = false,
    val marketingAccept: Boolean = false
)
