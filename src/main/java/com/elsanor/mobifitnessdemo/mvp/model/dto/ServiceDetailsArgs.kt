package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * serviceType holds the service type name, e.g. "MEMBERSHIP".
 */
data class ServiceDetailsArgs(
    val customerId: String = "",
    val serviceType: String = ""
)
