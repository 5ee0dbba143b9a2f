package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Whether the gate let the customer through.
 */
data class BarrierGateAccess(val grantAccess: Boolean)
