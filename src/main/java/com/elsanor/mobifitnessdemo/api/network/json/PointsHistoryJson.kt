package com.elsanor.mobifitnessdemo.api.network.json

/**
 * One change of the points balance; credits is negative for points spent.
 */
data class PointsHistoryJson(
    val id: Long? = null,
    val date: String? = null,
    val credits: Number? = null,
    val comment: String? = null
)
