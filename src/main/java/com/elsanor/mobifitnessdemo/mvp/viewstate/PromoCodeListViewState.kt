/*
 * Immutable list state whose defaults mean an empty list that is still loading.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode

data class PromoCodeListViewState(
    val items: List<ReferralCode> = emptyList(),
    val isLoading: Boolean = true,
)
