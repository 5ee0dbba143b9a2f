/*
 * Carries three password strings; this class never checks that newPassword matches
 * confirmPassword.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ChangePasswordJson(
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val confirmPassword: String? = null
)
