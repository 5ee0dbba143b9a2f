/*
 * Turns push data into an action, a notification and later the back stack that the notification
 * opens. handleNotification acts on the type first, then encodes the type and ids into a deep-link
 * URI for notify, which posts a notification whose launch intent carries that URI.
 * getTaskStackBuilder reads the same URI back and puts a detail screen for known types on top of
 * the main screen. The push path, type segment and query keys are shared by both sides, so they
 * must change together.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import com.elsanor.mobifitnessdemo.application.Config
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.FIELD_CLUB_ID
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.FIELD_MESSAGE
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.FIELD_NEWS_ID
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.FIELD_SCHEDULE_ID
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.FIELD_TYPE
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.TYPE_LOYALTY
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.TYPE_NEWS
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.TYPE_NOTIFICATION
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Companion.TYPE_SCHEDULE_ITEM
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.common.designIntent
import com.elsanor.mobifitnessdemo.utils.putParamId

/**
 * The push messages: each is shown as a notification that opens the app on its screen (a class,
 * a news item, the notification list, the points); a class's message has the customer's schedule
 * checked again, a loyalty one the points.
 */
class PushNotificationManagerImpl(
    private val context: Context,
    private val appPrefs: AppPrefs,
    private val tokenProvider: PushNotificationManager.TokenProvider,
) : PushNotificationManager {

    override fun obtainAccessToken(callback: (PushNotificationManager.Result) -> Unit) =
        tokenProvider.getAccessToken(callback)

    override fun handleNotification(data: Map<String, String>) {
        val type = data[FIELD_TYPE]
        // The type's action runs before the message check, so a push without a message still
        // schedules its job or bumps the unread count; a missing or unknown type does nothing
        // here.
        when (type) {
            TYPE_SCHEDULE_ITEM -> ScheduleJobService.scheduleJob(context)
            TYPE_LOYALTY -> PointsJobService.scheduleJob(context)
            TYPE_NOTIFICATION -> appPrefs.incrementUnreadNotificationsCount()
        }
        val message = data[FIELD_MESSAGE]
        // A blank or missing message stops here with nothing posted.
        if (message.isNullOrBlank()) return
        // the push's screen travels as the push URL, read back by getTaskStackBuilder
        val pushUri = Uri.Builder().scheme(BuildConfig.DEEP_LINK_SCHEME).authority(BuildConfig.DEEP_LINK_BASE)
            .appendPath(PATH_PUSH).appendPath(type.orEmpty())
            .apply { listOf(FIELD_SCHEDULE_ID, FIELD_NEWS_ID, FIELD_CLUB_ID).forEach { key -> data[key]?.let { appendQueryParameter(key, it) } } }
            .build()
        // Example: a schedule push with FIELD_SCHEDULE_ID 7 and FIELD_CLUB_ID 3 gives path
        // push/TYPE_SCHEDULE_ITEM with those two query parameters. Ids that are absent from the
        // data are not appended.
        notify(message, pushUri)
    }

    override fun getTaskStackBuilder(context: Context, id: Long, pushUri: Uri): TaskStackBuilder {
        // The main screen goes in first, so it is always the bottom of the stack, and it is all
        // that a URI outside the push path gets.
        val builder = TaskStackBuilder.create(context).addNextIntent(designIntent(context, MAIN_SCREEN))
        val segments = pushUri.pathSegments
        // A club id in the URI wins; otherwise the id argument is used as text. Only the schedule
        // screen reads it.
        val clubId = pushUri.getQueryParameter(FIELD_CLUB_ID) ?: id.toString()
        if (segments.firstOrNull() != PATH_PUSH) return builder
        // Segment 1 is the type that handleNotification appended. A schedule or news push without
        // its id adds nothing and leaves only the main screen.
        when (segments.getOrNull(1)) {
            TYPE_SCHEDULE_ITEM -> pushUri.getQueryParameter(FIELD_SCHEDULE_ID)?.let {
                builder.addNextIntent(designIntent(context, "schedule_detail", Bundle().putParamId(it).apply { putString("club_id", clubId) }))
            }
            TYPE_NEWS -> pushUri.getQueryParameter(FIELD_NEWS_ID)?.let {
                builder.addNextIntent(designIntent(context, "news_detail", Bundle().putParamId(it)))
            }
            TYPE_NOTIFICATION -> builder.addNextIntent(designIntent(context, "notifications_list"))
            TYPE_LOYALTY -> builder.addNextIntent(designIntent(context, "points"))
        }
        return builder
    }

    /**
     * One component of the Design shell, shown alone, as the navigation helpers open it.
     */
    private fun designIntent(context: Context, component: String, params: Bundle = Bundle()): Intent =
        context.designIntent(component, component.takeIf { it != MAIN_SCREEN }, params)

    private fun notify(message: String, pushUri: Uri) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        // Creating a channel that already exists with this id is allowed, so this runs on every
        // post instead of once.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name))
                .build()
        )
        // the launcher (the splash) as SplashActivity.createPushIntent addresses it: it brings
        // the app up to date, then opens the push's screens
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(ACTION_PUSH)
            .putExtra(EXTRA_PUSH_URL, pushUri.toString())
        // Each post takes a fresh id, used as both the notification id and the PendingIntent
        // request code. This keeps earlier notifications from being replaced and stops them
        // sharing one PendingIntent with stale extras.
        val id = appPrefs.getAndIncrementNotificationId()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_fitness_notifications_outlined)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        private const val CHANNEL_ID = Config.NOTIFICATION_CHANNEL_GENERAL_ID
        /**
         * notify sets this action and the extra below on the launch intent; whatever reads the
         * push back must use the same strings.
         */
        private const val ACTION_PUSH = "com.elsanor.mobifitnessdemo.ACTION_PUSH"
        private const val EXTRA_PUSH_URL = "EXTRA_PUSH_URL"
        private const val PATH_PUSH = "push"
        /**
         * The main screen is both the bottom of every stack and the one component that
         * designIntent opens without a second name.
         */
        private const val MAIN_SCREEN = "startscreen"
    }
}
