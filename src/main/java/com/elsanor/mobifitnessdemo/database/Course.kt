package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus

/**
 * A course: days holds the ISO days of week (1 = Monday) it runs on, details the start time of each;
 * its trainers, the service it is sold as, its places (total and free) and the customer's record.
 */
data class Course(
    val title: String? = null,
    val rooms: List<Room> = emptyList(),
    val age: Option = Option(),
    val level: Option = Option(),
    val days: List<Int> = emptyList(),
    val details: List<Details> = emptyList(),
    val id: String = "",
    val trainers: List<Trainer> = emptyList(),
    val service: Service = Service(),
    val totalSlots: Int = 0,
    val availableSlots: Int = 0,
    val recordStatus: RecordStatus = RecordStatus.NONE
) {
    /**
     * A named value such as an age group or a level.
     */
    data class Option(val id: String = "", val title: String? = null)

    data class Details(val day: Int = 0, val time: String? = null)

    /**
     * The service the course is sold as.
     */
    data class Service(val description: String? = null, val id: String = "", val title: String? = null)
}
