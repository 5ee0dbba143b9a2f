package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.application.Config
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.LocalTime
import rx.Observable

/**
 * The notifications the server keeps for the customer, and the local ones about the classes in
 * the customer's own schedule:
 * - the day notification, at the chosen time of day, tells of the classes of that day or, with
 *   notifyAboutTomorrowWorkout 1, of the next day (reminder_same_day_or_yesterday);
 * - the reminder, notifyBeforeWorkoutInterval hours before a class, while
 *   notifyAboutWorkoutEnabled is on and the class's reminder is not turned off.
 * Each is one exact alarm of AlarmReceiver, set again each time it goes off.
 */
class NotificationLogicImpl(
    private val context: Context,
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val appPrefs: AppPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val spellingResHelper: SpellingResHelper,
    private val accountLogic: AccountLogic,
    private val crashReportingService: CrashReportingService,
    private val apiEndpoint: ApiEndpoint,
) : NotificationLogic {

    /**
     * The list last loaded, served again when fresh data isn't asked for.
     */
    private var cachedNotifications: List<UserNotificationModel>? = null

    override fun getServerNotifications(fresh: Boolean): Observable<List<UserNotificationModel>> =
        getServerNotificationsRx3(fresh).toRx1()

    override fun getServerNotificationsRx3(fresh: Boolean): io.reactivex.rxjava3.core.Observable<List<UserNotificationModel>> {
        val cached = cachedNotifications
        if (!fresh && cached != null) return io.reactivex.rxjava3.core.Observable.just(cached)
        return apiEndpoint.getUserNotifications()
            .map { response ->
                (response.result ?: emptyList()).map {
                    UserNotificationModel(
                        id = it.id ?: 0L,
                        date = it.date?.let { date -> runCatching { TimeUtils.fromServerDateTime(date).millis }.getOrNull() } ?: 0L,
                        message = it.message
                    )
                }
            }
            .doOnNext {
                cachedNotifications = it
                // the customer has now seen them all
                appPrefs.setUnreadNotificationsCount(0)
            }
    }

    override fun setNotificationType(recordNotificationType: NotificationType) {
        accountLogic.setNotificationType(recordNotificationType).subscribe(SimpleRxSubscriber())
    }

    override fun manageAllNotifications() {
        scheduleSameDayNotifications()
        scheduleReminderNotifications()
    }

    override fun scheduleSameDayNotifications() {
        // The stored time counts only by its time of day, in the device's zone.
        val time = LocalTime(appPrefs.notifyAboutWorkoutTime)
        val today = DateTime.now().withTime(time)
        val next = if (today.isAfterNow) today else today.plusDays(1)
        AlarmReceiver.scheduleExactAlarm(context, next.millis, AlarmReceiver.getDayIntent(context))
    }

    override fun manageSameDayNotifications() {
        val tomorrow = appPrefs.notifyAboutTomorrowWorkout == 1
        val day = DateTime.now().plusDays(if (tomorrow) 1 else 0).withTimeAtStartOfDay()
        val items = userItems().filter { it.date >= day.millis && it.date < day.plusDays(1).millis }
        if (items.isNotEmpty()) {
            val title = spellingResHelper.getStringArray(R.array.reminder_same_day_or_yesterday, if (tomorrow) 1 else 0)
            notify(title, items.joinToString { describe(it) })
        }
        scheduleSameDayNotifications()
    }

    override fun scheduleReminderNotifications() {
        AlarmReceiver.cancelExactAlarm(context)
        if (!appPrefs.notifyAboutWorkoutEnabled) return
        val now = DateTime.now().millis
        val next = userItems()
            .filter { it.isReminderEnabled }
            .map { reminderTime(it) }
            .filter { it > now }
            .minOrNull() ?: return
        AlarmReceiver.scheduleExactAlarm(context, next, AlarmReceiver.getExactIntent(context))
    }

    /**
     * Tells of each class whose reminder time is the latest one that has come and that has not started yet.
     */
    override fun manageReminderNotifications() {
        val now = DateTime.now().millis
        val due = userItems()
            .filter { it.isReminderEnabled && reminderTime(it) <= now && it.date > now }
        val latest = due.maxOfOrNull { reminderTime(it) }
        due.filter { reminderTime(it) == latest }
            .forEach { notify(context.getString(R.string.app_name), describe(it)) }
        scheduleReminderNotifications()
    }

    private fun userItems(): List<ScheduleItem> =
        DatabaseHelper.getInstance(context).scheduleItemDao.queryForEq("userItem", true)

    private fun reminderTime(item: ScheduleItem) = item.date - appPrefs.notifyBeforeWorkoutInterval * HOUR_MILLIS

    private fun describe(item: ScheduleItem) =
        listOfNotNull(item.getDateInCurrentTimeZone().toString("HH:mm"), item.workout?.title).joinToString(" ")

    private fun notify(title: String, text: String) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name))
                .build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_fitness_notifications_outlined)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify(appPrefs.getAndIncrementNotificationId(), notification)
    }

    companion object {
        /**
         * The general channel, as Config names it.
         */
        private const val CHANNEL_ID = Config.NOTIFICATION_CHANNEL_GENERAL_ID
        private const val HOUR_MILLIS = 60 * 60 * 1000L
    }
}
