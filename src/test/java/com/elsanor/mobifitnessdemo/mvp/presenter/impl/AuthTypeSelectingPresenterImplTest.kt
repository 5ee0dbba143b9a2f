/*
 * Checks the auth-type selecting presenter built from StandIn's account and login logic, recording
 * what it tells a view. The test attaches the view, selects "sms" and only then loads data. The
 * loaded list must therefore reflect the earlier choice: SMS comes back marked selected and the
 * outgoing call entry does not.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.mvp.view.AuthTypeSelectingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AuthTypeSelectingViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class AuthTypeSelectingPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val presenter = AuthTypeSelectingPresenterImpl(accountLogic, standIn.loginLogic(accountLogic))

    /**
     * Keeps state pushes and one-off events in separate blocking queues. The test can then filter
     * states without consuming events. Errors are turned into strings, so an error reaching the
     * view appears as an unexpected event value in the assert.
     */
    private class View : AuthTypeSelectingView {
        val states = LinkedBlockingQueue<AuthTypeSelectingViewState>()
        val events = LinkedBlockingQueue<String>()
        override fun onDataChanged(state: AuthTypeSelectingViewState) { states += state }
        override fun onSelectingSuccess() { events += "selected" }
        override fun onError(throwable: Throwable) { events += "error $throwable" }
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun chosenTypeIsKeptAndShownSelected() {
        val view = View()
        presenter.attach(view)
        presenter.selectType("sms")
        // The predicate accepts any item, so the first event must be the selection and not an
        // error string.
        assertEquals("selected", view.events.next { true })

        presenter.loadData()
        // Skips states that are still loading or have no types yet, so only the finished list is
        // compared.
        val loaded = view.states.next { it.types.isNotEmpty() && !it.isLoading }
        assertEquals(
            listOf(AuthTypeSelectingViewState.AuthType("sms", "SMS", true), AuthTypeSelectingViewState.AuthType("outgoing_call", "Звонок в клуб", false)),
            loaded.types
        )
    }
}
