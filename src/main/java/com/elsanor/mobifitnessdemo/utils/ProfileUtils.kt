/*
 * Decides whether the customer must fill in the profile by pairing each flag of the franchise's
 * scheme with the field it guards and checking the account's data against them.
 */
package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

object ProfileUtils {
    /**
     * Log tags of the account dumps.
     */
    const val CUST_BALANCE = "CustomerBalance"
    const val CUST_DATA = "CustomerData"
    const val CUST_STATUS = "CustomerStatus"

    /**
     * True when a field that the franchise's scheme requires is empty in the customer's data, so
     * the customer is asked to fill in the profile.
     */
    fun isCustomerDataUpdateRequired(settings: AccountSettings, scheme: CustomerScheme): Boolean {
        val customer = settings.customer
        // Each pair is a scheme flag and the value it checks; the card is taken from the settings,
        // not from the customer.
        val required = listOf(
            scheme.isFirstNameRequired to customer.firstName,
            scheme.isLastNameRequired to customer.lastName,
            scheme.isMiddleNameRequired to customer.middleName,
            scheme.isBirthdayRequired to customer.birthday,
            scheme.isCardRequired to settings.card,
            scheme.isEmailRequired to customer.email,
            scheme.isPassportNumberRequired to customer.passportNumber,
            scheme.isPassportDateRequired to customer.passportDate,
            scheme.isPassportPlaceRequired to customer.passportPlace,
            scheme.isResidencePlaceRequired to customer.residencePlace,
            scheme.isAdditionalPhoneRequired to customer.additionalPhone,
            scheme.isCarNumberRequired to customer.carNumber
        )
        // Blank counts as missing, e.g. a required email of " " gives true; gender is checked
        // separately and counts as missing only when it is NONE.
        return required.any { (isRequired, value) -> isRequired && value.isNullOrBlank() } ||
            (scheme.isGenderRequired && customer.gender == Customer.Gender.NONE)
    }
}
