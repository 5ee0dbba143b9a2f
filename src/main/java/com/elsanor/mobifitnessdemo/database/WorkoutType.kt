package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * The group a workout belongs to; the schedule filter shows workouts in sections by type.
 */
@DatabaseTable
data class WorkoutType(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField var title: String? = null
)
