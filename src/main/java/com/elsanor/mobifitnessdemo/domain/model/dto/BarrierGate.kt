package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The club's entrance device; isBarrierGate is false when the club has no gate to open.
 */
data class BarrierGate(val deviceId: String, val isBarrierGate: Boolean)
