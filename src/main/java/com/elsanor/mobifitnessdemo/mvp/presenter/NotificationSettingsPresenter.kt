/*
 * Presenter for NotificationSettingsView, with one setter for each setting: the reminder switch
 * and its hours, the day reminder and its time, and the NotificationType.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView

interface NotificationSettingsPresenter : Presenter<NotificationSettingsView> {

    fun setReminderEnabled(enabled: Boolean)

    fun setReminderHours(hours: Int)

    fun setDayReminder(dayBefore: Int)

    fun setDayReminderTime(hour: Int, minute: Int)

    fun setNotificationType(type: NotificationType)
}
