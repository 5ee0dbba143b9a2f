package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A way to earn points: code names the action (e.g. "friend"), credits the points it gives and
 * help explains it.
 */
@DatabaseTable
class PointsInfo(
    @DatabaseField var code: String? = null,
    @DatabaseField var credits: Double = 0.0,
    @DatabaseField var help: String? = null
)
