/*
 * Request body carrying the phone number and chosen authentication method.
 */
package com.elsanor.mobifitnessdemo.api.models

data class AuthRequestBodyJson(
    val phone: String,
    val method: String
)
