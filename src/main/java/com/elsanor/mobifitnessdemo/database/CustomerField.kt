/*
 * Holds one field's settings as an immutable value; every omitted property defaults to false or
 * null.
 */
package com.elsanor.mobifitnessdemo.database

data class CustomerField(
    val isEnabled: Boolean = false,
    val isRequired: Boolean = false,
    val isCheck: Boolean? = false,
    val isAdmin: Boolean? = false,
    val isRequiredAdmin: Boolean? = false,
    val url: String? = null,
    val age: String? = null
)
