/*
 * Checks that PointsJobService reports points credited on the server after the account was last
 * loaded as a PointsAddedRemotelyEvent on the default EventBus.
 */
package com.elsanor.mobifitnessdemo.android.job

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent
import com.elsanor.mobifitnessdemo.services.awaitUntil
import com.elsanor.mobifitnessdemo.services.jobParameters
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointsJobServiceTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val events = mutableListOf<PointsAddedRemotelyEvent>()

    /**
     * Called by EventBus through its onEvent name, hence the suppression.
     */
    @Suppress("unused")
    fun onEvent(event: PointsAddedRemotelyEvent) {
        events.add(event)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        standIn.stop()
    }

    @Test
    fun pointsCreditedElsewhereAreToldOf() {
        val accountLogic = standIn.accountLogic()
        standIn.logIn()
        // Loads the account before the points are added on the server.
        accountLogic.getAccountSettingsRx3(true).blockingFirst()
        // the reception's QR code, scanned on another device
        standIn.apiEndpoint.addPoints("WELCOME-QR", null).blockingFirst()
        // Registered only after the setup calls, so only events posted by the job are collected.
        EventBus.getDefault().register(this)

        // accountLogic is set by hand before onStartJob, in place of injection.
        val service = Robolectric.buildService(PointsJobService::class.java).get().apply { this.accountLogic = accountLogic }
        service.onStartJob(jobParameters())
        awaitUntil { shadowOf(service).isJobFinished }

        // single() also fails if the job posted no event or more than one.
        assertEquals(100.0, events.single().delta, 0.0)
    }
}
