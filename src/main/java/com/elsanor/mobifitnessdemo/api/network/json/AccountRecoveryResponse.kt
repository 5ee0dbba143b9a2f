/*
 * Reply body whose success flag stays null when the server omits it.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AccountRecoveryResponse(
    val success: Boolean? = null
)
