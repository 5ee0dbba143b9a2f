/*
 * Checks renting a slot from start to end. The test picks a hall, a service and a resource, books
 * tomorrow's first free slot, and finds the rent in the user's list and the slot gone from the
 * free ones. Cancelling then brings both back. The rent logic keeps each choice between calls, and
 * the test makes them in order: createRentTemplate, setService, setResources and setSlots, then
 * getSlotsList and createRent.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.RentTemplate
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    /** As LogicModule builds it. */
    private val logic = RentLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)

    @After
    fun stop() = standIn.stop()

    @Test
    fun rentedSlotIsTheUsersAndTakenUntilCancelled() {
        val hall = logic.getAvailableRentsList().toBlocking().first().first()
        // A template for the first hall is created before any service is listed or chosen.
        logic.createRentTemplate(hall.id).toBlocking().first()
        val service = logic.getServicesList().toBlocking().first().first()
        val tomorrow = DateTime.now().plusDays(1)
        /** Chooses the service and its first resource, as the screens do, and lists tomorrow's free slots. */
        fun freeSlots(): List<RentTemplate.Slot> {
            logic.setService(service.id).toBlocking().first()
            logic.setResources(logic.getResourcesList().toBlocking().first().take(1)).toBlocking().first()
            return logic.getSlotsList(tomorrow).toBlocking().first()
        }
        // A slot from tomorrow's list, so its time always lies after now.
        val slot = freeSlots().first()
        logic.setSlots(listOf(slot)).toBlocking().first()
        assertTrue(logic.createRent().toBlocking().first())

        val rent = logic.getUserRentListRx3().blockingFirst().single()
        assertEquals(service.title, rent.title)
        assertEquals(slot.datetime, rent.datetime)
        // freeSlots chooses the service and resource again before listing, so the list is asked
        // for anew, and the booked slot is not in it.
        assertFalse(slot in freeSlots())

        assertTrue(logic.cancelRent(rent.id).toBlocking().first())
        assertTrue(logic.getUserRentListRx3().blockingFirst().isEmpty())
        // Once the rent is cancelled the same slot is free again.
        assertTrue(slot in freeSlots())
    }
}
