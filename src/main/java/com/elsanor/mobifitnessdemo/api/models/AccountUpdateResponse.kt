/*
 * Wraps an account update result, where success is true only when updated settings are present.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

data class AccountUpdateResponse(
    val updated: AccountSettings? = null
) {
    val success : Boolean get() = updated != null
}
