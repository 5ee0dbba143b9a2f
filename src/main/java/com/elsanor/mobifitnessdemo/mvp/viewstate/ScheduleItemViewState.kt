package com.elsanor.mobifitnessdemo.mvp.viewstate

import org.joda.time.DateTime

/**
 * One class as its details screen shows it. The can/is flags say which of book, cancel, waiting
 * list, my schedule and reminder the screen offers; price is blank for a free class.
 */
data class ScheduleItemViewState(
    val id: String = "",
    val title: String = "",
    val time: DateTime? = null,
    val duration: Int = 0,
    val room: String = "",
    val trainers: String = "",
    val note: String = "",
    val availableSlots: Int? = null,
    val totalSlots: Int? = null,
    val price: String = "",
    val isPast: Boolean = false,
    val isReserved: Boolean = false,
    val canReserve: Boolean = false,
    val isWaitingListEnabled: Boolean = false,
    val isInWaitingList: Boolean = false,
    val isUserItem: Boolean = false,
    val isReminderEnabled: Boolean = false,
    val isLoading: Boolean = false
)
