/*
 * Checks how the notification logic sets the workout reminder alarm from the user's own schedule
 * items in the database. It also checks that fetching server notifications clears the unread
 * count. Alarms are watched through Robolectric's shadow of AlarmManager, whose next scheduled
 * alarm shows what the logic set, or null when it set none.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val appPrefs = AppPrefsImpl(standIn.context)
    private val logic = NotificationLogicImpl(
        standIn.context, standIn.serverApi, standIn.clubPrefs, appPrefs, stub(), stub(), stub(), stub(),
        standIn.apiEndpoint
    )
    /**
     * The shadow of the same AlarmManager the logic gets from the context.
     */
    private val alarms = shadowOf(standIn.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @After
    fun stop() = standIn.stop()

    /**
     * Stores a user schedule item that starts hoursAhead hours from now, with its reminder on
     * unless told otherwise, and returns it.
     */
    private fun userItem(id: String, hoursAhead: Int, reminder: Boolean = true) = ScheduleItem().apply {
        this.id = id
        date = System.currentTimeMillis() + hoursAhead * HOUR
        isUserItem = true
        isReminderEnabled = reminder
    }.also { standIn.db.scheduleItemDao.create(it) }

    @Test
    fun reminderIsSetForTheNextOwnClassWithItsReminderOn() {
        // The interval is taken in hours: the expected alarm below is the class's date less 2 *
        // HOUR.
        appPrefs.notifyBeforeWorkoutInterval = 2
        val next = userItem("a", 5)
        userItem("b", 3, reminder = false)
        userItem("c", 1)

        // With the 2-hour interval: "c" at now+1h would remind at now-1h, already past; "b" at
        // now+3h has its reminder off; "a" at now+5h reminds at now+3h, which is the alarm
        // expected.
        logic.scheduleReminderNotifications()
        // "c" is too close for its reminder, "b" has it off
        assertEquals(next.date - 2 * HOUR, alarms.nextScheduledAlarm!!.triggerAtTime)

        // With workout notifications off, scheduling again leaves no alarm set.
        appPrefs.notifyAboutWorkoutEnabled = false
        logic.scheduleReminderNotifications()
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun serverNotificationsAreRead() {
        standIn.logIn()
        // One unread notification is counted, so that fetching with true can be seen to bring the
        // count back to 0.
        appPrefs.incrementUnreadNotificationsCount()

        val notifications = logic.getServerNotificationsRx3(true).blockingFirst()
        assertEquals("Добро пожаловать в Demo Fitness!", notifications.single().message)
        assertEquals(0, appPrefs.unreadNotificationsCount)
    }

    private companion object {
        const val HOUR = 60 * 60 * 1000L
    }
}
