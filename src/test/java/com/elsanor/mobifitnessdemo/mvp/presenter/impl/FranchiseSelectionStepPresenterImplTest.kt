/*
 * Walks the franchise-selection steps. The country list presenter loads countries and, on a pick,
 * tells its view to go on. The city list presenter then loads cities and narrows them by a text
 * filter. Both presenters share one FranchiseSelectionLogicImpl and AccountLogic, so the country
 * picked on the first step is what the second step lists. Each view pushes what it receives onto
 * blocking queues, which the test drains in order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseSelectionLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class FranchiseSelectionStepPresenterImplTest {
    /**
     * Unlike the other presenter tests, this StandIn is not logged in.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val logic = FranchiseSelectionLogicImpl(standIn.serverApi, standIn.serverPrefs, CustomerPropertiesImpl(standIn.context), standIn.apiEndpoint)

    private class View : FranchiseListView {
        // Thread-safe queues take what the presenter's threads deliver. events holds "next",
        // "done" or "error …" strings in arrival order.
        val models = LinkedBlockingQueue<FranchiseListViewModel>()
        val events = LinkedBlockingQueue<String>()
        override fun onDataLoaded(model: FranchiseListViewModel) { models += model }
        override fun onItemSelectSuccessful() { events += "next" }
        override fun onError(throwable: Throwable) { events += "error $throwable" }
        override fun showLoadingDialog(messageResId: Int) {}
        override fun showLoadingDialog(message: String?) {}
        override fun dismissLoadingDialog() { events += "done" }
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun aPickedCountryOpensItsCitiesWhichTheFilterNarrows() {
        val countries = View()
        FranchiseCountryListPresenterImpl(accountLogic, logic).apply {
            attach(countries)
            loadData()
            // Loading states and empty lists may arrive first, so the predicate skips models until
            // one is finished and has items.
            assertEquals(listOf("Россия"), countries.models.next { !it.isLoading && it.items.isNotEmpty() }.items.map { it.title })
            selectItem("1")
        }
        // Selecting country 1 must end with onItemSelectSuccessful.
        assertEquals("next", countries.events.next { true })

        val cities = View()
        FranchiseCityListPresenterImpl(accountLogic, logic).apply {
            attach(cities)
            loadData()
            assertEquals(listOf("Казань", "Москва"), cities.models.next { it.items.isNotEmpty() }.items.map { it.title })
            setFilter("моск")
        }
        // The lower-case filter still matches the capitalised title, and only the city with id "1"
        // is left.
        assertEquals(listOf("1"), cities.models.next { it.filter == "моск" }.items.map { it.id })
    }

    @Test
    fun aCountryWithoutCitiesOpensNothing() {
        val countries = View()
        FranchiseCountryListPresenterImpl(accountLogic, logic).apply {
            attach(countries)
            // No loadData here: the pick is made on a list that was never loaded.
            selectItem("2")
        }
        // Country 2 has no cities, so the presenter only dismisses the loading dialog. Neither
        // "next" nor an error follows "done".
        assertEquals("done", countries.events.next { true })
        assertTrue(countries.events.isEmpty())
    }
}
