/*
 * Describes one rental record as a data class whose fields all default to empty or zero values, so
 * it can be created without arguments; nested interfaces define slot and hall summaries.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.Interval

data class
UserRent(
    val scheduleId: String = "",
    val id: String = "",
    val title: String = "",
    val roomTitle: String = "",
    val resourcesTitle: String = "",
    val cost: String = "",
    val area: String = "",
    val datetime: String = "",
    val length: Int = 0,
    val pictures: List<String> = emptyList(),
    val description: String = "",
    val capacity: Number = 0,
    val color: String = "",
    val cancelReason: String = "",
) {

    // Unlike the outer class's string datetime and Int length, a slot's time span is a Joda
    // Interval.
    interface SlotSummary {
        val interval: Interval
        val serviceTitle : String?
        val resourcesTitle: String?
        val cost: Number
        val isEnabled: Boolean
    }

    interface HallSummary {
        val title: String?
        val area: String?
        val description: String?
        val pictures: List<String>?
        val cost: Number?
        val capacity: Double
    }
}
