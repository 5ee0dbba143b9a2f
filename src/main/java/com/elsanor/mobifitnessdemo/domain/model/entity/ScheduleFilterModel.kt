package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.Workout

/**
 * A club's filter together with what it can choose from: the workouts, trainers and rooms of the
 * schedule, each listed once and sorted by title or name.
 */
data class ScheduleFilterModel(
    val clubId: String,
    val filter: ScheduleFilter,
    val schedule: List<ScheduleItem>
) {
    val workouts = Workouts(schedule.mapNotNull { it.workout }.distinctBy { it.id }.sortedBy { it.title.orEmpty() })
    val trainers = Trainers(schedule.flatMap { it.trainers.orEmpty() }.distinctBy { it.id }.sortedBy { it.name })
    val rooms = Rooms(schedule.mapNotNull { it.room }.distinctBy { it.id }.sortedWith(compareBy(Room::sortOrder, Room::title)))

    val workoutSectionList: List<WorkoutSection> get() = workouts.sections
    val trainerList: List<Trainer> get() = trainers.items
    val roomList: List<Room> get() = rooms.items

    /**
     * Workouts with their sections: one per workout type, in the order the types first appear.
     */
    data class Workouts(val items: List<Workout>) {
        val sections = items.groupBy { it.sectionId.orEmpty() }
            .map { (id, list) -> WorkoutSection(id, list.first().type?.title.orEmpty(), list) }
    }

    data class Trainers(val items: List<Trainer>)

    data class Rooms(val items: List<Room>) {
        val roomNames = items.map { it.title }
    }

    data class WorkoutSection(val id: String, val title: String, val items: List<Workout>)

    companion object {
        val EMPTY = ScheduleFilterModel("", ScheduleFilter(), emptyList())
    }
}
