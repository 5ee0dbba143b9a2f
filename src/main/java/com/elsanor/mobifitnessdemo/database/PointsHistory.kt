package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One entry of the points history; date is in millis, null when the server gave none.
 */
@DatabaseTable
class PointsHistory(
    @DatabaseField(generatedId = true) var id: Long = 0,
    @DatabaseField var date: Long? = null
)
