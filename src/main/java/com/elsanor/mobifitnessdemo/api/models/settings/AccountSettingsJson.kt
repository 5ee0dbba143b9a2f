package com.elsanor.mobifitnessdemo.api.models.settings

import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.Customer

/**
 * The customer's account as the server sends it. status is the id of the loyalty status the
 * server holds for the customer.
 */
data class AccountSettingsJson(
    val customer: Customer? = null,
    val balance: Balance? = null,
    val status: String? = null,
    val defaultClubId: Long? = null,
    val countryId: Long? = null,
    val locale: String? = null,
    val eventsToRate: List<EventToRateJson>? = null
) {

    /**
     * A visited class the customer has not rated yet; eventAssistantId is sent back with the
     * rating.
     */
    data class EventToRateJson(
        val id: String? = null,
        val eventAssistantId: String? = null,
        val startDate: String? = null
    )
}
