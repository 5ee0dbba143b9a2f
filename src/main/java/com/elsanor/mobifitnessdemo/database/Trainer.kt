/*
 * A trainer row keyed by id; schedule items reach trainers through TrainerScheduleChain rows, not
 * a column.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Trainer(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField var name: String = "",
    @DatabaseField var photoUrl: String? = null
)
