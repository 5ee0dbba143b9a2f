/*
 * Builds a NotificationsListViewModel on a NotificationLogicImpl wired to StandIn's context,
 * server API, club prefs and endpoint, after StandIn has logged a customer in. It then waits on
 * the view model's uiState flow for the first state that is no longer loading. That state's item
 * messages must be exactly the single welcome notification.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsListViewModelTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun theCustomersNotificationsAreListedOnceLoaded() {
        standIn.logIn()
        val viewModel = NotificationsListViewModel(
            NotificationLogicImpl(
                standIn.context, standIn.serverApi, standIn.clubPrefs, AppPrefsImpl(standIn.context),
                stub(), stub(), stub(), stub(), standIn.apiEndpoint
            )
        )

        // withTimeout turns a state that never stops loading into a failure after ten seconds
        // rather than a run that hangs.
        val state = runBlocking { withTimeout(10_000) { viewModel.uiState.first { !it.isLoading } } }
        assertEquals(listOf("Добро пожаловать в Demo Fitness!"), state.items.map { it.message })
    }
}
