/*
 * Pairs a device id with a nullable gate flag; both default to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class BarrierGateJson(
    val deviceId: String? = null,
    val isBarrierGate: Boolean? = null
)
