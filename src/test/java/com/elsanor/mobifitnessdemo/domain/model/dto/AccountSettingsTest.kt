/*
 * Tests AccountSettings on three things: the status reached by total credits, a full name built in
 * a language-dependent order, and the isStub and isLoggedIn flags of newInstance against a plain
 * constructor. The default Locale is restored after each test because one of them changes it.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.Customer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class AccountSettingsTest {
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun currentStatusIsTheHighestOneTheTotalCreditsReach() {
        // The statuses are unsorted, so the pick goes by credits, not list order: 150 total
        // credits reach silver at 100 but not gold at 200, and the 20 credits play no part.
        val statuses = listOf(Status("silver", credits = 100.0), Status("base", credits = 0.0), Status("gold", credits = 200.0))
        val settings = AccountSettings().apply { balance = Balance(credits = 20, totalCredits = 150) }
        assertEquals("silver", settings.getCurrentStatus(statuses)?.id)

        settings.balance = Balance(totalCredits = 200)
        assertEquals("gold", settings.getCurrentStatus(statuses)?.id)
        // When no status's credits are reached, the result is null.
        assertNull(settings.getCurrentStatus(listOf(Status("vip", credits = 500.0))))
    }

    @Test
    fun fullNameFollowsTheLanguageOrderAndSkipsBlankParts() {
        val settings = AccountSettings().apply {
            // The middle name is only a space, and it is left out of both orders.
            customer = Customer(firstName = "Ivan", lastName = "Petrov", middleName = " ")
        }
        Locale.setDefault(Locale("ru", "RU"))
        assertEquals("Petrov Ivan", settings.localisedFullName)
        Locale.setDefault(Locale.US)
        assertEquals("Ivan Petrov", settings.localisedFullName)
    }

    @Test
    fun theStubStandsForALoggedOutAccountUntilServerSettingsReplaceIt() {
        val stub = AccountSettings.newInstance()
        assertTrue(stub.isStub)
        assertFalse(stub.isLoggedIn)
        assertTrue(AccountSettings().isLoggedIn)
    }
}
