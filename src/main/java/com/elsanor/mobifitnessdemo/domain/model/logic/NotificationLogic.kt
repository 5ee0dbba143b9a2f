/*
 * Fetches the user's notifications from the server in both RxJava forms, and manages or schedules
 * same-day and reminder notifications. Those calls and setNotificationType return Unit, so callers
 * get no result or error back from them.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.UserNotificationModel

import rx.Observable

interface NotificationLogic {

    fun getServerNotifications(fresh: Boolean): Observable<List<UserNotificationModel>>

    fun getServerNotificationsRx3(fresh: Boolean): io.reactivex.rxjava3.core.Observable<List<UserNotificationModel>>

    fun manageSameDayNotifications()

    fun scheduleSameDayNotifications()

    fun manageReminderNotifications()

    fun scheduleReminderNotifications()

    fun manageAllNotifications()

    fun setNotificationType(recordNotificationType: NotificationType)
}
