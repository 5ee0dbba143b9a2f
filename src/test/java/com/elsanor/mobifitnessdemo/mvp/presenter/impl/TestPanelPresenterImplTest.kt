/*
 * Runs TestPanelPresenterImpl for a logged-in customer through showing its data, switching test
 * mode and resetting everything. Every TestPanelViewModel the view receives is queued, so the test
 * can wait for one that already holds the push token. One-off events such as "restart" go to a
 * second queue. The PushNotificationManager stub answers obtainAccessToken by calling the callback
 * it was given with a result holding push-1.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The test panel against the stand-in server, in the app itself (its user agent comes from the
 * application's resources).
 */
@RunWith(RobolectricTestRunner::class)
class TestPanelPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    /**
     * Several models can arrive as the data fill in, and the queue keeps them in order.
     */
    private val models = LinkedBlockingQueue<TestPanelViewModel>()
    private val told = LinkedBlockingQueue<String>()

    @After
    fun stop() = standIn.stop()

    @Test
    fun showsTokensAndClubThenSwitchesTestModeAndResetsAllDataForARestart() {
        standIn.logIn()
        val accountLogic = standIn.accountLogic()
        val presenter = TestPanelPresenterImpl(
            accountLogic, standIn.serverPrefs, standIn.clubPrefs, standIn.franchisePrefs,
            CustomerPropertiesImpl(standIn.context), standIn.etagManager,
            stub<PushNotificationManager>("obtainAccessToken" to { args ->
                @Suppress("UNCHECKED_CAST")
                (args[0] as (PushNotificationManager.Result) -> Unit)(PushNotificationManager.Result(true, "push-1"))
            })
        )
        presenter.attach(object : TestPanelView {
            override val hosts: Map<String, String>? = null
            override fun onDataChanged(model: TestPanelViewModel) { models += model }
            override fun onETagsClearSuccessful() { told += "etags" }
            override fun onRestartPrepared() { told += "restart" }
            override fun onError(throwable: Throwable) { told += "error $throwable" }
        })

        presenter.loadData()
        // Models whose push token is still empty are taken off the queue and skipped.
        val shown = await { models.poll()?.takeIf { it.pushToken.isNotEmpty() } }
        assertEquals(standIn.serverPrefs.accessToken, shown.accessToken)
        assertEquals("push-1", shown.pushToken)
        // The club line starts with the default club id, 1.
        assertTrue(shown.club.startsWith("1 : "))
        assertTrue(shown.userAgent.isNotEmpty())

        presenter.testModeSet(true)
        assertTrue(standIn.serverPrefs.isApiTestingMode)
        // testModeSet is expected to push a new model with the box checked within one second.
        assertTrue(models.poll(1, TimeUnit.SECONDS)!!.testModeChecked)

        // After the restart event, the account is logged out and the access token is gone.
        presenter.resetAllData()
        assertEquals("restart", told.poll(5, TimeUnit.SECONDS))
        assertFalse(accountLogic.isLoggedIn)
        assertEquals(null, standIn.serverPrefs.accessToken)
    }
}
