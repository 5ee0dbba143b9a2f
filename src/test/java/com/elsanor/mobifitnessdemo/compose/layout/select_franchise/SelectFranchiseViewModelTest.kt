/*
 * Drives SelectFranchiseViewModel through its country, city and franchise stages against StandIn's
 * server, with a SelectFranchiseLogicImpl built from StandIn's server prefs, customer properties
 * and endpoint. Each step sends a SelectItem action by index, then waits through the shown helper
 * for the next stage to settle. The franchise pick is confirmed by polling serverPrefs until its
 * franchiseCode equals the picked item's id, and OnBackPressed afterwards must return to the city
 * stage.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.compose.layout.select_franchise.SelectFranchiseViewState.Stage
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.SelectFranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose franchise selection against the stand-in server, with the logic the app builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFranchiseViewModelTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    /**
     * A stage counts as shown only once it is current, no longer loading and has items; without
     * such a state the ten-second timeout fails the test.
     */
    private fun SelectFranchiseViewModel.shown(stage: Stage) =
        runBlocking { withTimeout(10_000) { uiState.first { it.stage == stage && !it.isLoading && it.items.isNotEmpty() } } }

    @Test
    fun countryThenCityThenFranchiseIsPickedAndBackStepsToTheCities() {
        val viewModel = SelectFranchiseViewModel(
            SelectFranchiseLogicImpl(standIn.serverPrefs, CustomerPropertiesImpl(standIn.context), standIn.apiEndpoint)
        )

        // The seed's franchises are in Russia (id 1); the sorted list puts Kazakhstan first.
        val russia = viewModel.shown(Stage.Country).items.indexOfFirst { it.id == "1" }
        viewModel.onViewAction(SelectFranchiseViewAction.SelectItem(russia))
        viewModel.shown(Stage.City)
        viewModel.onViewAction(SelectFranchiseViewAction.SelectItem(0))
        val franchise = viewModel.shown(Stage.Franchise).items[0]

        viewModel.onViewAction(SelectFranchiseViewAction.SelectItem(0))
        // The franchise code in serverPrefs is checked every 10 ms until it matches the picked
        // item's id, bounded by the ten-second timeout.
        runBlocking { withTimeout(10_000) { while (standIn.serverPrefs.franchiseCode != franchise.id) delay(10) } }

        // Back from the franchises shows the cities again.
        viewModel.onViewAction(SelectFranchiseViewAction.OnBackPressed)
        viewModel.shown(Stage.City)
    }
}
