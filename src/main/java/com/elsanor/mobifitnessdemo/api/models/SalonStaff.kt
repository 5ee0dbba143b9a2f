package com.elsanor.mobifitnessdemo.api.models

/**
 * A master of the salon and the ids of the services the master does.
 */
data class SalonStaff(
    val id: String = "",
    val name: String = "",
    val photo: String? = null,
    val description: String? = null,
    val serviceIds: List<String> = emptyList()
)
