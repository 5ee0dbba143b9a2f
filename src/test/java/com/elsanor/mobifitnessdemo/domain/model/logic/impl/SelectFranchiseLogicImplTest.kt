/*
 * Checks choosing a franchise by country and then by city. The countries are loaded, country 1 and
 * then city 1 are picked, and the model then offers the two franchises of that city. Picking id 2
 * stores its code and the city's name in server prefs.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectFranchiseLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val logic = SelectFranchiseLogicImpl(standIn.serverPrefs, CustomerPropertiesImpl(standIn.context), standIn.apiEndpoint)

    @After
    fun stop() = standIn.stop()

    @Test
    fun franchisePickedByCountryAndCityIsStored() {
        // Each step answers true when it went through, and each is waited on before the next is
        // made.
        assertTrue(logic.getCountries().blockingFirst())
        assertTrue(logic.selectCountry("1").blockingFirst())
        assertTrue(logic.selectCity("1").blockingFirst())
        assertEquals(listOf("demo", "demo-salon"), logic.observeModel().value!!.availableFranchises!!.map { it.code })

        // Franchise id 2 is demo-salon, the second in the list above.
        assertTrue(logic.selectFranchiseById("2").blockingFirst())
        assertEquals("demo-salon", standIn.serverPrefs.franchiseCode)
        assertEquals("Москва", standIn.serverPrefs.city)
    }
}
