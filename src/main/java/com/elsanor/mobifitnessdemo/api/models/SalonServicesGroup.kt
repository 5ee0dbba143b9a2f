/*
 * One titled group of salon services, as ServerApi.getSalonServices lists them.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonServicesGroup(
    val id: String = "",
    val title: String = "",
    val services: List<SalonService> = emptyList()
)
