package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Features switched on or off for this customer's build of the app.
 */
interface CustomerProperties {
    val isAggregatorEnabled: Boolean
    val isTestClient: Boolean
    val isTwoCardsEnabled: Boolean
    val isAllClubSchedulesAllowed: Boolean
    fun isSocialNetworksEnabled(): Boolean
}
