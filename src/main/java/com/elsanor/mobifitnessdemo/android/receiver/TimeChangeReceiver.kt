package com.elsanor.mobifitnessdemo.android.receiver

import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The alarms are set in wall-clock time: when the clock or the time zone changes, they are set
 * again.
 */
@AndroidEntryPoint
class TimeChangeReceiver : Hilt_TimeChangeReceiver() {

    @Inject
    lateinit var notificationLogic: NotificationLogic

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base injects the fields in super.onReceive.
        super.onReceive(context, intent)
        when (intent.action) {
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED -> notificationLogic.manageAllNotifications()
        }
    }
}
