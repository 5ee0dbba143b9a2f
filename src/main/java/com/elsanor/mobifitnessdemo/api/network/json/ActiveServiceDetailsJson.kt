package com.elsanor.mobifitnessdemo.api.network.json

/**
 * The details of one of the customer's services; dates are server date strings.
 */
data class ActiveServiceDetailsJson(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val status: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val type: String? = null,
    val statusDate: String? = null,
    val freezeDays: Int? = null,
    val recurrent: Boolean? = null,
    val recurrentSettings: RecurrentSettingsJson? = null
)
