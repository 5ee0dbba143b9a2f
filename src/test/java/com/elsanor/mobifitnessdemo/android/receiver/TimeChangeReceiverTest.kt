/*
 * Checks that TimeChangeReceiver sets alarms again on a time zone change. The test application
 * implements GeneratedComponentManager, so App answers the receiver's injection with a
 * NotificationLogicImpl built over the StandIn server, database and prefs. The database gets one
 * upcoming class with a reminder before the broadcast.
 */
package com.elsanor.mobifitnessdemo.android.receiver

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = TimeChangeReceiverTest.App::class)
class TimeChangeReceiverTest {

    /**
     * Hands the receiver its notification logic as the receiver's component will.
     */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Must be assigned before a broadcast reaches the receiver, or the lateinit read throws.
         */
        lateinit var notificationLogic: NotificationLogic

        /**
         * A new injector per call, so it reads notificationLogic as it stands at injection time.
         */
        override fun generatedComponent(): Any = object : TimeChangeReceiver_GeneratedInjector {
            override fun injectTimeChangeReceiver(timeChangeReceiver: TimeChangeReceiver) {
                timeChangeReceiver.notificationLogic = notificationLogic
            }
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val standIn = StandIn(app)

    @After
    fun stop() = standIn.stop()

    @Test
    fun alarmsAreSetAgainWhenTheTimeZoneChanges() {
        val appPrefs = AppPrefsImpl(app)
        app.notificationLogic = NotificationLogicImpl(
            app, standIn.serverApi, standIn.clubPrefs, appPrefs, stub(), stub(), stub(), stub(), standIn.apiEndpoint
        )
        standIn.db.scheduleItemDao.create(ScheduleItem().apply {
            id = "a"
            // Five hours ahead: 5 × 60 × 60 × 1000 = 18,000,000 ms after now, so the class is
            // still upcoming.
            date = System.currentTimeMillis() + 5 * 60 * 60 * 1000L
            isUserItem = true
            // A user's item with its reminder on, so it gets its own alarm.
            isReminderEnabled = true
        })

        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        // Runs the main looper so the broadcast is delivered and handled before the alarms are
        // counted.
        ShadowLooper.idleMainLooper()

        // the day's notification and the class's reminder
        assertEquals(2, shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)
    }
}
