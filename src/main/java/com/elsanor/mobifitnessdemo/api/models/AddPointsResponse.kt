/*
 * Reports a points award, the resulting account settings, and any new-status outcome.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

data class AddPointsResponse(
    val pointsAdded: Int,
    val accountSettings: AccountSettings,
    val reachedNewStatus: Boolean,
    val achievementText : String
)
