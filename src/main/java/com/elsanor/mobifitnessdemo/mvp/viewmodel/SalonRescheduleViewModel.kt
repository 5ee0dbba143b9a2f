package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * Moving a salon booking: the booking's salon, staff and services, the new time (zero until one
 * is chosen) and where the move stands: prepare, ready_reschedule, reschedule, success or error.
 */
data class SalonRescheduleViewModel(
    val logoUrl: String = "",
    val status: String = "prepare",
    val clubTitle: String = "",
    val staffTitle: String = "",
    val services: List<String> = emptyList(),
    val dateTime: DateTime = DateTime(0),
    val error: Throwable? = null
)
