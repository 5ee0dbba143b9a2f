package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Workout(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField var title: String? = null,
    @DatabaseField(foreign = true, foreignAutoRefresh = true) var type: WorkoutType? = null
) {
    /**
     * The id of the type's section; null for a workout without a type.
     */
    val sectionId: String? get() = type?.id
}
