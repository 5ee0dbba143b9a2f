package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * View states of the personal training screens.
 */
class PersonalTrainingViewModel {

    /**
     * The trainers that can be booked for a personal training.
     */
    class Instructors {

        /**
         * A trainer: name, description, photo, rating as the server gives it and how many reviews
         * it rests on.
         */
        data class Item(
            val title: String?,
            val subtitle: String?,
            val thumbnail: String?,
            val rating: Double,
            val commentsCount: Int
        )
    }

    /**
     * The days a trainer can be booked on, the free slots of the selected day in four parts of the
     * day, and the slot chosen. noDatesAlert tells that no day can be booked at all.
     */
    data class Slots(
        val dates: List<DateTime>? = null,
        val selectedDate: DateTime? = null,
        val morningSlots: List<DateTime> = emptyList(),
        val afternoonSlots: List<DateTime> = emptyList(),
        val eveningSlots: List<DateTime> = emptyList(),
        val outsideSlots: List<DateTime> = emptyList(),
        val selectedSlot: DateTime? = null,
        val isDatesLoading: Boolean = false,
        val isSlotsLoading: Boolean = false,
        val noDatesAlert: Boolean = false
    ) {
        val isConfirmAllowed: Boolean
            get() = selectedSlot != null

        fun isNoSlotsAvailable(): Boolean =
            morningSlots.isEmpty() && afternoonSlots.isEmpty() && eveningSlots.isEmpty() && outsideSlots.isEmpty()

        companion object {
            val EMPTY = Slots()
        }
    }
}
