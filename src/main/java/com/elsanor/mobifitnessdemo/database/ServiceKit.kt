package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

/**
 * The details of one of the customer's active services: what it is, its dates, its freeze (from
 * statusDate for freezeDays while frozen) and its auto-renewal. minFreezeDays is the franchise's
 * shortest freeze, 0 when it sets none.
 */
data class ServiceKit(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val type: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val statusDate: DateTime? = null,
    val freezeDays: Int = 0,
    val minFreezeDays: Int? = null,
    val recurrent: Boolean = false,
    val recurrentSettings: RecurrentSettings? = null
) {
    val canFreeze: Boolean
        get() = status == ActiveService.ServiceStatus.ACTIVE
}
