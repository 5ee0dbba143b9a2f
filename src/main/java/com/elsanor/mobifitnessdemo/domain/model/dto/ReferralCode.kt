package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The customer's promo code for inviting friends.
 */
data class ReferralCode(
    val promoCodeId: Long = 0,
    val code: String = ""
)
