package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Links a schedule item to one of its trainers.
 */
@DatabaseTable
class TrainerScheduleChain(
    @DatabaseField(generatedId = true) var id: Long = 0,
    @DatabaseField var scheduleItemId: String = "",
    @DatabaseField var trainerId: String = ""
)
