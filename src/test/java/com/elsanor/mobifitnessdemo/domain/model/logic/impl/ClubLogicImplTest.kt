package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubLogicImplTest {
    @get:Rule
    val rule = StandInLogicRule()
    private val logic get() = rule.clubLogic

    /** As the splash does with the account's club, or with none. */
    @Test
    fun namedClubBecomesTheDefaultAndNoneLeavesNoDefault() {
        rule.logIn()
        val club = logic.getClubsRx3().blockingFirst().last()

        logic.saveDefaultClubInfoLocallyRx3(club.id).blockingFirst()
        assertEquals(club.id, rule.clubPrefs.id)
        assertEquals(club.title, rule.clubPrefs.title)

        logic.saveDefaultClubInfoLocallyRx3(null).blockingFirst()
        assertFalse(rule.clubPrefs.isDefaultClubSet)
    }

    @Test
    fun storedClubsStandInWhenTheServerFails() {
        rule.logIn()
        val clubs = logic.getClubs().toBlocking().first()
        rule.server.stop()

        assertEquals(clubs.map { it.id }.toSet(), logic.getClubs().toBlocking().first().map { it.id }.toSet())
    }
}
