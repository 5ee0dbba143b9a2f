/*
 * Handles two alarm broadcasts and passes each to NotificationLogic: one action drives same-day
 * notifications and the other drives reminder notifications. The companion builds the
 * PendingIntents that carry those actions, each under its own request code. It also schedules or
 * cancels the exact alarm through AlarmManager, so the receiver later dispatches on whichever
 * action it gets back.
 */
package com.elsanor.mobifitnessdemo.android.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var notificationLogic: NotificationLogic

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects notificationLogic during onReceive, so this call has to come
        // before the field is read.
        super.onReceive(context, intent)
        // Any other action, including null, falls through and does nothing.
        when (intent.action) {
            ACTION_DAY_NOTIFICATION -> {
                notificationLogic.manageSameDayNotifications()
            }
            ACTION_EXACT_NOTIFICATION -> {
                notificationLogic.manageReminderNotifications()
            }
        }
    }

    companion object {

        private const val ACTION_DAY_NOTIFICATION = "com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver.ACTION_DAY"
        private const val ACTION_EXACT_NOTIFICATION = "com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver.ACTION_EXACT"
        /**
         * Distinct request codes keep the day and exact PendingIntents apart, so cancelling one
         * leaves the other alarm in place.
         */
        private const val REQUEST_CODE_DAY = 51
        private const val REQUEST_CODE_EXACT = 52

        private val Context.alarmManager: AlarmManager
            get() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        fun getDayIntent(context: Context): PendingIntent {
            val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
                action = ACTION_DAY_NOTIFICATION
            }
            return PendingIntent.getBroadcast(
                context.applicationContext,
                REQUEST_CODE_DAY,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        fun getExactIntent(context: Context): PendingIntent {
            val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
                action = ACTION_EXACT_NOTIFICATION
            }
            return PendingIntent.getBroadcast(
                context.applicationContext,
                REQUEST_CODE_EXACT,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /**
         * Builds a PendingIntent equal to the one getExactIntent hands out, so AlarmManager
         * matches it and drops the pending exact alarm.
         */
        fun cancelExactAlarm(context: Context) {
            context.alarmManager.cancel(getExactIntent(context))
        }

        /**
         * RTC_WAKEUP treats triggerAtMillis as wall-clock epoch milliseconds and wakes the device
         * when it fires.
         */
        fun scheduleExactAlarm(context: Context, triggerAtMillis: Long, intent: PendingIntent) {
            context.alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent)
        }
    }
}
