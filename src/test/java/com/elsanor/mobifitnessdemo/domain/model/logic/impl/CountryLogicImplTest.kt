/*
 * Checks the phone masks the country logic gives for a club whose country the server listed, for a
 * club with no stored country, and for the profile before the customer's country is known. update
 * must run first so that the server's countries are stored. A club tied to RU is then written
 * straight into the database for the club lookup to find.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val logic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun countriesFromTheServerGiveTheirPhoneMasks() {
        assertTrue(logic.update().blockingFirst())
        // Club 1 is tied to RU directly in the database, so the mask for club "1" comes from the
        // RU country that update just stored.
        standIn.db.clubDao.createOrUpdate(Club(id = 1, countryIsoCode = "RU"))

        assertEquals("+7(000)0000000", logic.getPhoneMaskForClub("1").toBlocking().first().phonePattern)
        // a club of no stored country takes any number
        assertEquals("", logic.getPhoneMaskForClub("9").toBlocking().first().phonePrefix)
        // the customer's own country is not known yet: the profile keeps the default mask
        assertEquals("+7(000)0000000", logic.getPhoneMaskForProfile().toBlocking().first().phonePattern)
    }
}
