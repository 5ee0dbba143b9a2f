/*
 * Drives a schedule-item push through PushNotificationManagerImpl: it must schedule one
 * ScheduleJobService job and post one notification, and the push URL in that notification must
 * rebuild a back stack with the main screen under the class detail. The URL leaves in the
 * notification and comes back through getTaskStackBuilder, so both halves are checked in one test.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.utils.getParamId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationManagerImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val manager = PushNotificationManagerImpl(context, AppPrefsImpl(context), stub())

    @Test
    fun classPushChecksTheScheduleAndOpensTheClassOverTheMainScreen() {
        manager.handleNotification(
            mapOf(
                PushNotificationManager.FIELD_TYPE to PushNotificationManager.TYPE_SCHEDULE_ITEM,
                PushNotificationManager.FIELD_SCHEDULE_ID to "s-7",
                PushNotificationManager.FIELD_MESSAGE to "The class moved to 19:00"
            )
        )
        // single() fails on zero or several pending jobs, so a duplicate schedule also fails the
        // test.
        val job = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()
        assertEquals(ScheduleJobService::class.java.name, job.service.className)

        // tapped, the notification starts the splash with the push URL, which hands it back here
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent; its push URL
        // extra must be present for Uri.parse.
        val pushUrl = shadowOf(notification.contentIntent).savedIntent.getStringExtra("EXTRA_PUSH_URL")
        // The club id 1 passed here is what reappears as club_id "1" in the detail parameters.
        val screens = manager.getTaskStackBuilder(context, 1, Uri.parse(pushUrl)).intents

        assertEquals(listOf("startscreen", "schedule_detail"), screens.map { it.getStringExtra(DesignActivity.EXTRA_SCREEN_NAME) })
        // Components info is a bundle of bundles keyed by component name; each !! fails the test
        // if that level is missing.
        val params = screens[1].getBundleExtra(DesignActivity.EXTRA_COMPONENTS_INFO)!!.getBundle("schedule_detail")!!
        assertEquals("s-7", params.getParamId())
        assertEquals("1", params.getString("club_id"))
    }
}
