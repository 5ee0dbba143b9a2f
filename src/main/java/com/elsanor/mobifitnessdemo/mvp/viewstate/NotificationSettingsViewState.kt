package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.api.models.NotificationType

/**
 * The reminders as the app keeps them: one a given number of hours before each class, and one on
 * the day of the classes (0) or the day before (1) at a time of day, in millis; and the way the
 * customer is told of changes to classes.
 */
data class NotificationSettingsViewState(
    val isReminderEnabled: Boolean = false,
    val reminderHours: Int = 0,
    val dayReminder: Int = 0,
    val dayReminderTime: Long = 0,
    val notificationType: NotificationType = NotificationType.PUSH,
)
