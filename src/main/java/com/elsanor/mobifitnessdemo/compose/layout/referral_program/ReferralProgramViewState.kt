/*
 * Holds everything the referral screen renders, and its defaults describe the screen before the
 * first load finishes.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

data class ReferralProgramViewState(
    val promoCode: ReferralCode? = null,
    val friendPoints: String = "",
    val isBonusesEnabled: Boolean = false,
    val isLoading: Boolean = false
)
