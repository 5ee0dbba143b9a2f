/*
 * Checks that PointsHelpViewModel starts with no items and fills them only after loadData is
 * called, using StandIn's account logic for a logged-in customer.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsHelpViewModelTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun theWaysToEarnPointsLoadWhenTheScreenAsks() {
        standIn.logIn()
        val viewModel = PointsHelpViewModel(standIn.accountLogic())
        assertEquals(emptyList<Any>(), viewModel.uiState.value.items)

        viewModel.loadData()
        // Both conditions are needed so the state is read only once loading has finished and items
        // have arrived; ten seconds without such a state fails the test, and items are compared as
        // code and credits pairs in order.
        val state = runBlocking { withTimeout(10_000) { viewModel.uiState.first { it.items.isNotEmpty() && !it.isLoading } } }
        assertEquals(listOf("visit" to 10.0, "qr" to 100.0), state.items.map { it.code to it.credits })
    }
}
