package com.elsanor.mobifitnessdemo.database

/**
 * A notification sent to the user; date is in millis.
 */
data class UserNotificationModel(
    val id: Long = 0,
    val date: Long = 0,
    val message: String? = null
)
