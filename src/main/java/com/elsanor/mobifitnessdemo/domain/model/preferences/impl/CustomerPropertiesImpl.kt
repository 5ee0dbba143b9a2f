/*
 * Each property reads its bool resource again on every access, so nothing is cached and values
 * follow the resources of the context given at construction, with their qualifiers.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties

/**
 * Reads the customer's feature switches from the build's bool resources.
 */
class CustomerPropertiesImpl(context: Context) : CustomerProperties {
    /**
     * Only the Resources are kept, not the context.
     */
    private val resources = context.resources

    override val isAggregatorEnabled: Boolean
        get() = resources.getBoolean(R.bool.customer_aggregator_enabled)
    override val isTestClient: Boolean
        get() = resources.getBoolean(R.bool.customer_test_client)
    override val isTwoCardsEnabled: Boolean
        get() = resources.getBoolean(R.bool.customer_two_cards_enabled)
    override val isAllClubSchedulesAllowed: Boolean
        get() = resources.getBoolean(R.bool.customer_all_club_schedules_allowed)

    /**
     * A function where the others are properties, but read the same way.
     */
    override fun isSocialNetworksEnabled(): Boolean =
        resources.getBoolean(R.bool.customer_social_networks_enabled)
}
