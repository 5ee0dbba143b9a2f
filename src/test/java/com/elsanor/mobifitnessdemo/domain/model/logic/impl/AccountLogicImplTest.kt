/*
 * Checks the account logic against the server that StandIn starts. The tests cover the account's
 * club becoming the default in club prefs and following a change, a customer who has no club, and
 * a reward code that credits points only once. Each test logs in through StandIn first. isLoggedIn
 * stays false after that login and turns true only once the account settings have been fetched.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountLogicImplTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and stop
     * shuts it down after the test.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val logic = standIn.accountLogic()

    @After
    fun stop() = standIn.stop()

    @Test
    fun defaultClubIsTheAccountsAndFollowsAChange() {
        standIn.logIn()
        assertFalse(logic.isLoggedIn)
        logic.clubLogic.getClubsRx3().blockingFirst()

        logic.getAccountSettingsRx3().blockingFirst()
        assertTrue(logic.isLoggedIn)
        assertEquals(1L, standIn.clubPrefs.id)

        // Setting the default club updates two places: the cached settings, which hold the id as
        // the string "2", and club prefs, which hold it as 2L.
        assertTrue(logic.setDefaultClubRx3(2).blockingFirst())
        assertEquals("2", logic.getSettingsFromCache().defaultClubId)
        assertEquals(2L, standIn.clubPrefs.id)
    }

    @Test
    fun newCustomerHasNoDefaultClub() {
        standIn.logIn(phone = "79990000002")
        assertEquals(null, logic.getAccountSettingsRx3().blockingFirst().defaultClubId.toLongOrNull())
    }

    @Test
    fun rewardCodeCreditsPointsOnce() {
        standIn.logIn()
        logic.getAccountSettingsRx3().blockingFirst()

        val reward = logic.addPoints("WELCOME-QR", null).blockingFirst()
        assertEquals(100, reward.pointsAdded)
        assertEquals(250, logic.getSettingsFromCache().balance.credits.toInt())

        // materialize turns the second call's failure into a notification, so the test can read
        // the ApiException instead of blockingFirst throwing it; a code already used gives
        // BONUS_LIMIT.
        val again = logic.addPoints("WELCOME-QR", null).materialize().blockingFirst().error
        assertEquals(ApiErrorType.BONUS_LIMIT, (again as ApiException).errorType)
    }
}
