/*
 * registrationNeeded is non-null and defaults to false; both strings default to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ConfirmSmsResponseJson(
    val registrationNeeded: Boolean = false,
    val externalStatus: String? = null,
    val newAccessToken :String? = null
)
