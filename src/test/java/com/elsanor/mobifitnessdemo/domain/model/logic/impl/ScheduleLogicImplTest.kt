/*
 * Checks the schedule logic: booking a free class and cancelling it, adding a class to the user's
 * schedule and removing it, reading a week from the database after the server stops, and refusing
 * a week before the current one. The file also holds two StandIn extensions that build the club
 * logic and the schedule logic for these tests and the filter editor's. The schedule logic is
 * given a stub whose two reminder calls do nothing.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.MobiScheduleException
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val logic = standIn.scheduleLogic()

    @After
    fun stop() = standIn.stop()

    /**
     * Next week of club 1, so every class in it lies ahead of now.
     */
    private val nextWeek = ScheduleRequestProperties(1, DateTime.now().plusWeeks(1))

    /** A free class of club 1 next week that can be booked without paying. */
    private fun freeClass() = logic.getSchedule(nextWeek, true).toBlocking().first()
        .first { !it.isCommercial && it.availableSlots!! > 0 }

    @Test
    fun reservedPlaceIsInTheUsersScheduleUntilCancelled() {
        standIn.logIn()
        val item = freeClass()

        // Booking takes one place: the booked item's availableSlots is one less than before, for
        // example 10 free becomes 9.
        assertTrue(logic.createReserve(item.id).toBlocking().first())
        val booked = logic.getUserSchedule().toBlocking().first().user.single()
        assertEquals(item.id, booked.id)
        assertEquals(item.availableSlots!! - 1, booked.availableSlots)

        assertTrue(logic.cancelReserve(booked).toBlocking().first())
        assertTrue(logic.getUserSchedule().toBlocking().first().user.isEmpty())
        // After cancelling, getItem for club "1" shows the place count as it was before the
        // booking.
        assertEquals(item.availableSlots, logic.getItem(item.id, "1").toBlocking().first().availableSlots)
    }

    @Test
    fun addedClassIsTheUsersUntilRemoved() {
        standIn.logIn()
        val item = freeClass()

        // Adding gives the item a nonzero subscriptionId, which removal is given and which is 0
        // again afterwards.
        val added = logic.addToUserSchedule(item.id).toBlocking().first()
        assertTrue(added.isUserItem)
        assertNotEquals(0L, added.subscriptionId)

        val removed = logic.removeFromUserSchedule(item.id, added.subscriptionId).toBlocking().first()
        assertFalse(removed.isUserItem)
        assertEquals(0L, removed.subscriptionId)
    }

    @Test
    fun weekIsReadFromTheDatabaseWithinTheClubsCacheHours() {
        standIn.logIn()
        // Loading the clubs first stores them for the club logic the schedule logic was given.
        standIn.clubLogic().getClubs().toBlocking().first()
        // With false the week may come from storage; this first call, with nothing stored yet,
        // gets it from the server.
        val week = logic.getSchedule(nextWeek, false).toBlocking().first()
        assertTrue(week.isNotEmpty())

        // With the server stopped, the same ids in the same order can only come from the database.
        standIn.stop()
        assertEquals(week.map { it.id }, logic.getSchedule(nextWeek, false).toBlocking().first().map { it.id })
    }

    @Test
    fun weekBeforeTheCurrentOneIsRefused() {
        val lastWeek = ScheduleRequestProperties(1, DateTime.now().minusWeeks(1))
        // Asking for last week fails with MobiScheduleException once the result is waited on.
        assertThrows(MobiScheduleException::class.java) { logic.getSchedule(lastWeek, true).toBlocking().first() }
    }
}

/**
 * A club logic built on StandIn's server api, endpoint and club prefs.
 */
internal fun StandIn.clubLogic() = ClubLogicImpl(serverApi, apiEndpoint, clubPrefs)

/**
 * As LogicModule builds it; the reminders it asks for are the notification logic's own concern.
 */
internal fun StandIn.scheduleLogic() = ScheduleLogicImpl(
    serverApi, apiEndpoint,
    stub("scheduleReminderNotifications" to { Unit }, "manageAllNotifications" to { Unit }),
    clubLogic(), SchedulePrefsImpl(context), db, etagManager
)
