package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.Balance

/**
 * The reply to a reward code: the new balance and the bonus that was credited.
 */
data class AddPointsJson(
    val balance: Balance? = null,
    val bonus: BonusJson? = null
)
