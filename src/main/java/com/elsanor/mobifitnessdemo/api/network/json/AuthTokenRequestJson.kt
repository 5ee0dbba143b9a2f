/*
 * The body that asks for the token, sending back the requestId from AuthRequestJson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AuthTokenRequestJson(
    val requestId: String,
    val phone: String,
    val method: String
)
