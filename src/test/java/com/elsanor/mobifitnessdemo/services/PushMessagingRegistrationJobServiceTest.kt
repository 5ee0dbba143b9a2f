package com.elsanor.mobifitnessdemo.services

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.os.PersistableBundle
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessagingRegistrationJobServiceTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    /**
     * Runs the job as the system does, injected from the component tree, with the stand-in's server
     * bindings in place of the injected ones.
     */
    private fun runJob(extras: PersistableBundle): PushMessagingRegistrationJobService {
        val service = Robolectric.buildService(PushMessagingRegistrationJobService::class.java).create().get().apply {
            apiEndpoint = standIn.apiEndpoint
            serverPrefs = standIn.serverPrefs
        }
        service.onStartJob(jobParameters(extras))
        awaitUntil { shadowOf(service).isJobFinished }
        return service
    }

    @Test
    fun tokenArrivingThroughTheMessagingServiceIsSentToTheServerAndKept() {
        standIn.logIn()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("token-1")
        val job = (standIn.context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()

        assertFalse(shadowOf(runJob(job.extras)).isRescheduleNeeded)
        assertEquals("token-1", standIn.serverPrefs.pushToken)
        assertNotEquals(0L, standIn.serverPrefs.pushTokenSentDateTimeMillis)
    }

    /**
     * Firebase starts with the app, but its placeholder configuration gets no token here: the job
     * ends on the provider's error, to be tried again, and sends nothing.
     */
    @Test
    fun withoutATokenTheJobAsksFirebaseAndSendsNothingWhenItHasNone() {
        standIn.logIn()

        assertTrue(shadowOf(runJob(PersistableBundle())).isRescheduleNeeded)
        assertNull(standIn.serverPrefs.pushToken)
        assertEquals(0L, standIn.serverPrefs.pushTokenSentDateTimeMillis)
    }
}

/**
 * The parameters the system hands a job started with these extras.
 */
internal fun jobParameters(extras: PersistableBundle = PersistableBundle()): JobParameters =
    JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.let { constructor ->
        constructor.newInstance(*constructor.parameterTypes.map {
            when (it) {
                PersistableBundle::class.java -> extras
                Int::class.java -> 0
                Boolean::class.java -> false
                else -> null
            }
        }.toTypedArray()) as JobParameters
    }

/**
 * Waits for what the app does on its worker threads.
 */
internal fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
