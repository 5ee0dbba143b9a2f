package com.elsanor.mobifitnessdemo.api.network.json

/**
 * One way to earn points: code names the action (e.g. "friend" for inviting a friend) and help
 * tells the user how.
 */
data class PointsInfoJson(
    val id: Long? = null,
    val code: String? = null,
    val credits: Number? = null,
    val help: String? = null
)
