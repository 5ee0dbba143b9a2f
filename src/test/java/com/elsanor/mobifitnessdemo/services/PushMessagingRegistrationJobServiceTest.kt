package com.elsanor.mobifitnessdemo.services

import android.app.Application
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.os.PersistableBundle
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

    @Test
    fun newTokenIsSentToTheServerAndKept() {
        standIn.logIn()
        PushMessagingRegistrationJobService.scheduleJob(standIn.context, "token-1")
        val job = (standIn.context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()

        // the system runs the scheduled job, here with the stand-in's bindings in place of the injected ones
        val service = Robolectric.buildService(PushMessagingRegistrationJobService::class.java).get().apply {
            apiEndpoint = standIn.apiEndpoint
            serverPrefs = standIn.serverPrefs
            tokenProvider = stub()
        }
        service.onStartJob(jobParameters(job.extras))
        awaitUntil { shadowOf(service).isJobFinished }

        assertFalse(shadowOf(service).isRescheduleNeeded)
        assertEquals("token-1", standIn.serverPrefs.pushToken)
        assertNotEquals(0L, standIn.serverPrefs.pushTokenSentDateTimeMillis)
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
