package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

/**
 * The customer's profile. The registration and profile forms write their fields straight into
 * it, so the text fields are vars; an unset one stays null. primaryCard is the card the customer
 * logs in with and may be null before registration.
 */
data class Customer(
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    // server date string, "" once cleared in a form
    var birthday: String? = null,
    var gender: Gender = Gender.NONE,
    var email: String? = null,
    var phone: String? = null,
    var additionalPhone: String? = null,
    var card: String? = null,
    var carNumber: String? = null,
    var promoCode: String? = null,
    var passportSeries: String? = null,
    var passportNumber: String? = null,
    var passportDate: String? = null,
    var passportPlace: String? = null,
    var residencePlace: String? = null,
    val marketingAccept: Boolean = false,
    val primaryCard: String? = null,
    val factoryCard: String = "",
    val temporaryPass: Boolean = false,
    val customerCards: List<CustomerCard> = emptyList(),
    val referralCodes: List<ReferralCode> = emptyList(),
    val externalClientID: String? = null
) {
    enum class Gender {
        MALE, FEMALE, NONE
    }
}
