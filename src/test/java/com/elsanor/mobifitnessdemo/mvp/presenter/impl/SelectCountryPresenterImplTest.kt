/*
 * Checks that SelectCountryPresenterImpl hands its view the countries that CountryLogicImpl has
 * stored. The CountryLogicImpl is built over the StandIn's endpoint and club prefs. Its update()
 * has to finish before loadData(), because the presenter reads what the logic stored. The view
 * puts each list it receives on a blocking queue, so the test can wait for a delivery that may
 * come from another thread.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class SelectCountryPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val countryLogic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )
    private val presenter = SelectCountryPresenterImpl(standIn.accountLogic(), countryLogic)

    @After
    fun stop() = standIn.stop()

    @Test
    fun theStoredCountriesAreOfferedByTitle() {
        // blockingFirst waits for the first emission of update(), so the countries are stored
        // before the presenter is attached and asked to load.
        countryLogic.update().blockingFirst()
        val lists = LinkedBlockingQueue<List<Country>>()
        presenter.attach(object : SelectCountryView {
            override fun onDataLoaded(countries: List<Country>) { lists += countries }
            override fun onError(throwable: Throwable) {}
        })

        presenter.loadData()

        // Only the ISO codes are compared, in the order the presenter delivered them: KZ before
        // RU.
        assertEquals(listOf("KZ", "RU"), lists.next { true }.map { it.isoCode })
    }
}
