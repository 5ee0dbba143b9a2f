/*
 * A club room in its own table; ScheduleItem's room column refers to it by id.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Room(
    @DatabaseField(id = true) var id: String = "",
    @DatabaseField var title: String = "",
    @DatabaseField var sortOrder: Int = 0
)
