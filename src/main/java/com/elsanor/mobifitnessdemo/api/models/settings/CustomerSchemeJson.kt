/*
 * Describes a customer record as fifteen optional fields, each paired with a nested set of flags,
 * an optional url and an age string. Every value is nullable and defaults to null or false.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * A field left out stays null rather than becoming a disabled CustomerFieldJson, so null and a
 * field with enabled = false are different values.
 */
data class CustomerSchemeJson(
    val firstName: CustomerFieldJson? = null,
    val lastName: CustomerFieldJson? = null,
    val middleName: CustomerFieldJson? = null,
    val gender: CustomerFieldJson? = null,
    val birthday: CustomerFieldJson? = null,
    val card: CustomerFieldJson? = null,
    val email: CustomerFieldJson? = null,
    val passportNumber: CustomerFieldJson? = null,
    val passportDate: CustomerFieldJson? = null,
    val passportPlace: CustomerFieldJson? = null,
    val residencePlace: CustomerFieldJson? = null,
    val additionalPhone: CustomerFieldJson? = null,
    val carNumber: CustomerFieldJson? = null,
    val promoCode: CustomerFieldJson? = null,
    val marketingAccept: CustomerFieldJson? = null
) {
    /**
     * The five flags default to false but can still be set to null explicitly. Age is held as a
     * String, not a number.
     */
    data class CustomerFieldJson(
        val enabled: Boolean? = false,
        val required: Boolean? = false,
        val check: Boolean? = false,
        val admin: Boolean? = false,
        val requiredAdmin: Boolean? = false,
        val url: String? = null,
        val age: String? = null
    )

}
