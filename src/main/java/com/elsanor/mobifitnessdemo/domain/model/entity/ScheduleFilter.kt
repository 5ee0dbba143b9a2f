package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours

/**
 * A club's schedule filter. days holds the day periods shown (0 morning, 1 day, 2 evening, as in
 * DayHours). An all- flag passes every workout, trainer or room; otherwise an item passes when its
 * id is in the set, trainers and rooms also by name, and an item without a trainer or room passes
 * when the includeWithout- flag is set. The default filter passes everything.
 */
data class ScheduleFilter(
    val days: Set<Int> = ALL_DAY_PERIODS,
    val availableSlots: Boolean = false,
    val allWorkouts: Boolean = true,
    val workouts: Set<String> = emptySet(),
    val allTrainers: Boolean = true,
    val trainers: Set<String> = emptySet(),
    val includeWithoutTrainer: Boolean = true,
    val allRooms: Boolean = true,
    val rooms: Set<String> = emptySet(),
    val includeWithoutRoom: Boolean = true
) {
    /**
     * True when the filter may hide some items.
     */
    val isActive: Boolean
        get() = !days.containsAll(ALL_DAY_PERIODS) || availableSlots || !allWorkouts || !allTrainers || !allRooms

    /**
     * Without dayHours the day periods can't be told apart, so they don't filter.
     */
    fun itemSatisfiesFilter(item: ScheduleItem, dayHours: DayHours?): Boolean =
        isInDayPeriods(item, dayHours) &&
            (!availableSlots || (item.availableSlots ?: 1) > 0) &&
            (allWorkouts || item.workout?.id in workouts) &&
            (allTrainers || if (item.trainers.isNullOrEmpty()) includeWithoutTrainer
            else item.trainers.any { it.id in trainers || it.name in trainers }) &&
            (allRooms || item.room?.let { it.id in rooms || it.title in rooms } ?: includeWithoutRoom)

    private fun isInDayPeriods(item: ScheduleItem, dayHours: DayHours?): Boolean {
        if (dayHours == null || days.containsAll(ALL_DAY_PERIODS)) return true
        val minute = item.dateInCurrentTimeZone.minuteOfDay
        return days.any { period ->
            val interval = when (period) {
                0 -> dayHours.morning
                1 -> dayHours.day
                else -> dayHours.evening
            }
            minute >= interval.from && minute < interval.to
        }
    }

    companion object {
        val ALL_DAY_PERIODS = setOf(0, 1, 2)

        /**
         * Shows only the classes of one trainer.
         */
        fun byTrainer(trainerId: String) =
            ScheduleFilter(allTrainers = false, trainers = setOf(trainerId), includeWithoutTrainer = false)
    }
}
