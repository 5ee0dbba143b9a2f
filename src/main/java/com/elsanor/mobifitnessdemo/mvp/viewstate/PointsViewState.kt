package com.elsanor.mobifitnessdemo.mvp.viewstate

/**
 * The customer's points: the balance to spend, the total earned, the loyalty status it gives and
 * how many points the next status still needs (none when there is no higher one).
 */
data class PointsViewState(
    val credits: Double = 0.0,
    val totalCredits: Double = 0.0,
    val statusTitle: String = "",
    val nextStatusTitle: String = "",
    val creditsToNextStatus: Double = 0.0,
    val loyaltyText: String = "",
    val isScanEnabled: Boolean = false,
    val isShowPrizes: Boolean = false
)
