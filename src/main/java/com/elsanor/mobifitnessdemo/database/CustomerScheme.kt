/*
 * Holds the client profile form schema as immutable data: a Fields record with one CustomerField
 * per profile item, and a Settings record that carries the minimum age. The computed getters read
 * the nested fields on every access, so a copy() with different Fields changes their results
 * without any cached state. Each Required getter is the AND of enabled and required, so a disabled
 * field is never reported as required.
 */
package com.elsanor.mobifitnessdemo.database

/**
 * Схема "Персональные данные": какие поля клиента включены и какие обязательны.
 */
data class CustomerScheme(
    val fields: Fields = Fields(),
    val settings: Settings = Settings()
) {
    /**
     * Every slot defaults to CustomerField(), so a schema built with some entries left out still
     * has an object for each one; what those defaults enable depends on CustomerField's own
     * defaults.
     */
    data class Fields(
        val firstName: CustomerField = CustomerField(),
        val lastName: CustomerField = CustomerField(),
        val middleName: CustomerField = CustomerField(),
        val gender: CustomerField = CustomerField(),
        val birthday: CustomerField = CustomerField(),
        val card: CustomerField = CustomerField(),
        val email: CustomerField = CustomerField(),
        val passportNumber: CustomerField = CustomerField(),
        val passportDate: CustomerField = CustomerField(),
        val passportPlace: CustomerField = CustomerField(),
        val residencePlace: CustomerField = CustomerField(),
        val additionalPhone: CustomerField = CustomerField(),
        val carNumber: CustomerField = CustomerField(),
        val promoCode: CustomerField = CustomerField(),
        val marketingAccept: CustomerField = CustomerField()
    )

    /**
     * minAge defaults to 0, and nothing in this class compares it against the birthday field.
     */
    data class Settings(
        val minAge: Int = 0,
    )

    // Удобные геттеры
    val isFirstNameEnabled: Boolean get() = fields.firstName.isEnabled
    val isLastNameEnabled: Boolean get() = fields.lastName.isEnabled
    val isMiddleNameEnabled: Boolean get() = fields.middleName.isEnabled
    val isGenderEnabled: Boolean get() = fields.gender.isEnabled
    val isBirthdayEnabled: Boolean get() = fields.birthday.isEnabled
    val isCardEnabled: Boolean get() = fields.card.isEnabled

    // Обязательные поля (если isEnabled == true и isRequired == true)
    val isFirstNameRequired: Boolean get() = fields.firstName.isEnabled && fields.firstName.isRequired
    /**
     * For example, a lastName with isEnabled false and isRequired true gives false here, because
     * the enabled check comes first and short-circuits the AND.
     */
    val isLastNameRequired: Boolean get() = fields.lastName.isEnabled && fields.lastName.isRequired
    val isMiddleNameRequired: Boolean get() = fields.middleName.isEnabled && fields.middleName.isRequired
    val isGenderRequired: Boolean get() = fields.gender.isEnabled && fields.gender.isRequired
    val isBirthdayRequired: Boolean get() = fields.birthday.isEnabled && fields.birthday.isRequired
    val isCardRequired: Boolean get() = fields.card.isEnabled && fields.card.isRequired

    /**
     * The remaining fields follow the same pattern: the Enabled getter passes the flag through,
     * and the Required getter applies the enabled-and-required rule.
     */
    val isEmailEnabled: Boolean get() = fields.email.isEnabled
    val isEmailRequired: Boolean get() = fields.email.isEnabled && fields.email.isRequired

    val isPassportNumberEnabled: Boolean get() = fields.passportNumber.isEnabled
    val isPassportNumberRequired: Boolean get() = fields.passportNumber.isEnabled && fields.passportNumber.isRequired

    val isPassportDateEnabled: Boolean get() = fields.passportDate.isEnabled
    val isPassportDateRequired: Boolean get() = fields.passportDate.isEnabled && fields.passportDate.isRequired

    val isResidencePlaceEnabled: Boolean get() = fields.residencePlace.isEnabled
    val isResidencePlaceRequired: Boolean get() = fields.residencePlace.isEnabled && fields.residencePlace.isRequired

    val isAdditionalPhoneEnabled: Boolean get() = fields.additionalPhone.isEnabled
    val isAdditionalPhoneRequired: Boolean get() = fields.additionalPhone.isEnabled && fields.additionalPhone.isRequired

    val isCarNumberEnabled: Boolean get() = fields.carNumber.isEnabled
    val isCarNumberRequired: Boolean get() = fields.carNumber.isEnabled && fields.carNumber.isRequired

    /**
     * These passport place getters sit after carNumber rather than beside the other passport
     * getters; order has no effect, since each getter reads only its own field.
     */
    val isPassportPlaceEnabled: Boolean get() = fields.passportPlace.isEnabled
    val isPassportPlaceRequired: Boolean get() = fields.passportPlace.isEnabled && fields.passportPlace.isRequired

    val isPromoCodeEnabled: Boolean get() = fields.promoCode.isEnabled
    val isPromoCodeRequired: Boolean get() = fields.promoCode.isEnabled && fields.promoCode.isRequired

    // Marketing consent counts as enabled only when a link is present
    val isMarketingEnabled: Boolean get() = fields.marketingAccept.isEnabled && !fields.marketingAccept.url.isNullOrEmpty()

    companion object {
        // EMPTY is built entirely from defaults, and its vals cannot be reassigned, so one
        // instance is shared. Comparing a schema with EMPTY using == is structural, and it relies
        // on CustomerField's own equality.
        val EMPTY = CustomerScheme()
    }
}
