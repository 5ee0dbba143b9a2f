/*
 * Checks how the club logic writes the default club into club prefs, from a club id and from null.
 * It also checks that getClubs still answers with the stored clubs once the server has stopped.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val logic = standIn.clubLogic()

    @After
    fun stop() = standIn.stop()

    /** As the splash does with the account's club, or with none. */
    @Test
    fun namedClubBecomesTheDefaultAndNoneLeavesNoDefault() {
        standIn.logIn()
        // Club prefs start with club 1, which StandIn sets; the last listed club's id and title
        // are then expected to replace it.
        val club = logic.getClubsRx3().blockingFirst().last()

        logic.saveDefaultClubInfoLocallyRx3(club.id).blockingFirst()
        assertEquals(club.id, standIn.clubPrefs.id)
        assertEquals(club.title, standIn.clubPrefs.title)

        // Passing null, as for an account with no club, leaves club prefs with no default club
        // set.
        logic.saveDefaultClubInfoLocallyRx3(null).blockingFirst()
        assertFalse(standIn.clubPrefs.isDefaultClubSet)
    }

    @Test
    fun storedClubsStandInWhenTheServerFails() {
        standIn.logIn()
        val clubs = logic.getClubs().toBlocking().first()
        // After this, the network call inside getClubs fails, so the matching set of ids can only
        // come from what the first call stored.
        standIn.stop()

        assertEquals(clubs.map { it.id }.toSet(), logic.getClubs().toBlocking().first().map { it.id }.toSet())
    }
}
