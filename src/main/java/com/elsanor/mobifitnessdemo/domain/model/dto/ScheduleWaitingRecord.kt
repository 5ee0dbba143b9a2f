package com.elsanor.mobifitnessdemo.domain.model.dto

import java.io.Serializable

/**
 * The customer's place on a class's waiting list; recordId is empty when there is none.
 */
data class ScheduleWaitingRecord(
    val recordId: String = "",
    val comment: String = "",
    val isEnabled: Boolean = false
) : Serializable {
    companion object {
        val EMPTY = ScheduleWaitingRecord()
    }
}
