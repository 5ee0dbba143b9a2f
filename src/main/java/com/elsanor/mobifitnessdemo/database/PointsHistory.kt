package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One entry of the points history; date is in millis, null when the server gave none; credits is
 * negative for points spent, comment says what they were for.
 */
@DatabaseTable
class PointsHistory(
    @DatabaseField(generatedId = true) var id: Long = 0,
    @DatabaseField var date: Long? = null,
    @DatabaseField var credits: Double = 0.0,
    @DatabaseField var comment: String? = null
)
