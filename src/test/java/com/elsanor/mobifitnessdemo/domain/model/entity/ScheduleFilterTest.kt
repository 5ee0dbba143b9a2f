/*
 * Tests how ScheduleFilter decides whether one ScheduleItem passes and how ScheduleFilterModel
 * groups the workouts, trainers and rooms found in a list of items. The item helper builds each
 * class on 6 May 2024 at a given hour as a yoga workout of type Mind, with an optional trainer,
 * room and number of free slots. Most checks pass the same DayHours, which splits the day into
 * three periods.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleFilterTest {
    /**
     * The intervals are minutes from midnight: 360–720 is 06:00–12:00, 720–1020 is 12:00–17:00 and
     * 1020–1380 is 17:00–23:00, so hour 8 falls in period 0 and hour 18 in period 2.
     */
    private val hours = DayHours(DayInterval(360, 720), DayInterval(720, 1020), DayInterval(1020, 1380))

    private fun item(hour: Int, trainer: Trainer? = null, room: Room? = null, free: Int? = null) = ScheduleItem().apply {
        date = DateTime(2024, 5, 6, hour, 0).millis
        workout = Workout("yoga", "Yoga", WorkoutType("mind", "Mind"))
        trainers = listOfNotNull(trainer)
        this.room = room
        availableSlots = free
    }

    @Test
    fun defaultFilterPassesEverythingAndIsInactive() {
        val filter = ScheduleFilter()
        assertFalse(filter.isActive)
        // Even an item at 23:00 with zero free slots passes the default filter.
        assertTrue(filter.itemSatisfiesFilter(item(23, free = 0), hours))
    }

    @Test
    fun dayPeriodsKeepOnlyClassesStartingInThem() {
        val morningOnly = ScheduleFilter(days = setOf(0))
        assertTrue(morningOnly.isActive)
        assertTrue(morningOnly.itemSatisfiesFilter(item(8), hours))
        assertFalse(morningOnly.itemSatisfiesFilter(item(18), hours))
        // Without the franchise's hours the periods can't be told apart.
        assertTrue(morningOnly.itemSatisfiesFilter(item(18), null))
        // The nearest classes list ignores the periods by taking them all.
        assertTrue(morningOnly.copy(ScheduleFilter.ALL_DAY_PERIODS).itemSatisfiesFilter(item(18), hours))
    }

    @Test
    fun trainersMatchByIdOrNameAndClassesWithoutTrainerFollowTheFlag() {
        val anna = Trainer("t1", "Anna")
        val byId = ScheduleFilter.byTrainer("t1")
        assertTrue(byId.itemSatisfiesFilter(item(8, trainer = anna), hours))
        assertFalse(byId.itemSatisfiesFilter(item(8, trainer = Trainer("t2", "Olga")), hours))
        // With no trainer, the item fails the byTrainer filter yet passes the name filter below,
        // so the two filters treat classes without a trainer differently.
        assertFalse(byId.itemSatisfiesFilter(item(8), hours))

        // Anna is matched by her name here as well as by her id "t1" above.
        val byName = ScheduleFilter(allTrainers = false, trainers = setOf("Anna"))
        assertTrue(byName.itemSatisfiesFilter(item(8, trainer = anna), hours))
        assertTrue(byName.itemSatisfiesFilter(item(8), hours))
    }

    @Test
    fun workoutsRoomsAndFreeSlotsNarrowTheList() {
        val hall = Room("r1", "Hall")
        assertFalse(ScheduleFilter(allWorkouts = false, workouts = setOf("pilates")).itemSatisfiesFilter(item(8), hours))
        assertTrue(ScheduleFilter(allWorkouts = false, workouts = setOf("yoga")).itemSatisfiesFilter(item(8), hours))

        val rooms = ScheduleFilter(allRooms = false, rooms = setOf("Hall"), includeWithoutRoom = false)
        assertTrue(rooms.itemSatisfiesFilter(item(8, room = hall), hours))
        // With includeWithoutRoom set to false, an item with no room fails.
        assertFalse(rooms.itemSatisfiesFilter(item(8), hours))

        val free = ScheduleFilter(availableSlots = true)
        assertFalse(free.itemSatisfiesFilter(item(8, free = 0), hours))
        assertTrue(free.itemSatisfiesFilter(item(8, free = 3), hours))
        // An item whose availableSlots is null passes the free-slots filter; only a known zero
        // fails it.
        assertTrue(free.itemSatisfiesFilter(item(8), hours))
    }

    @Test
    fun modelListsEachWorkoutTrainerAndRoomOnceInSections() {
        val anna = Trainer("t1", "Anna")
        val items = listOf(
            item(8, anna, Room("r2", "Pool", 2)),
            item(9, anna, Room("r1", "Hall", 1)),
            item(10).apply { workout = Workout("box", "Boxing", WorkoutType("fight", "Fight")) }
        )
        val model = ScheduleFilterModel("1", ScheduleFilter(), items)

        // Each workout is listed once, with box before yoga even though the yoga items come first
        // in the list.
        assertEquals(listOf("box", "yoga"), model.workouts.items.map { it.id })
        assertEquals(listOf("Fight" to listOf("box"), "Mind" to listOf("yoga")),
            model.workoutSectionList.map { it.title to it.items.map(Workout::id) })
        assertEquals(listOf(anna), model.trainerList)
        // Hall is listed before Pool, though Pool's item comes first; Anna appears once although
        // she leads two items.
        assertEquals(listOf("Hall", "Pool"), model.rooms.roomNames)
    }
}
