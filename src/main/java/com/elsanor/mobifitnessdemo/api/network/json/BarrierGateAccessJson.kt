/*
 * Holds a nullable access flag and message, each defaulting to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class BarrierGateAccessJson(
    val grantAccess: Boolean? = null,
    val message: String? = null
)
