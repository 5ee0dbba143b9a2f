/*
 * Immutable screen state holding an optional referral code, two text fields and a loading flag,
 * all empty or off by default.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

data class PointsGettingViewState(
    val promoCode: ReferralCode? = null,
    val friendPoints: String = "",
    val isLoading: Boolean = false,
    val referralText: String = "",
)
