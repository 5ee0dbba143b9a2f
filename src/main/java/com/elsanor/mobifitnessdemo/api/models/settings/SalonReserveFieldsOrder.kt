package com.elsanor.mobifitnessdemo.api.models.settings

/**
 * The names of the salon booking fields in the order the form shows them.
 */
data class SalonReserveFieldsOrder(
    val items: List<String> = emptyList()
)
