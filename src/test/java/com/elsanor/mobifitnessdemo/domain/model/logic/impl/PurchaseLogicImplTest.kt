/*
 * Checks that the services listed for the customer report their type and status, and that
 * activating one and freezing another show in the next listing. statuses maps each service id to
 * its status from a fresh getAllServices call.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.ActiveService.ServiceStatus
import com.elsanor.mobifitnessdemo.database.ActiveService.ServiceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    /**
     * The second dependency is a stub with no answers, so any call the logic makes on it would
     * fail the test.
     */
    private val logic = PurchaseLogicImpl(standIn.serverApi, stub(), standIn.apiEndpoint)

    @After
    fun stop() = standIn.stop()

    private fun statuses() = logic.getAllServices("").toBlocking().first().associate { it.getId() to it.status }

    @Test
    fun servicesFollowActivationAndFreeze() {
        val services = logic.getAllServices("").toBlocking().first()
        assertEquals(ServiceType.MEMBERSHIP, services.first { it.getId() == "m1" }.type)
        // Service b1 starts as not active, so its activation below can be seen.
        assertEquals(ServiceStatus.NOT_ACTIVE, statuses()["b1"])

        assertTrue(logic.activate("", "b1").toBlocking().first())
        assertTrue(logic.freezeServiceKit("", "m1", 14, null).toBlocking().first())

        assertEquals(ServiceStatus.ACTIVE, statuses()["b1"])
        assertEquals(ServiceStatus.FROZEN, statuses()["m1"])
    }
}
