/*
 * Follows the outgoing-call login. loadData gets the club's number for "outgoing_call", the button
 * asks the view to dial it, and StandIn's server then records a call from the customer's phone. On
 * the next attach, the presenter reports the login. View callbacks go into blocking queues, and
 * next waits on them for values that arrive from background work.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.mvp.view.AuthOutgoingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthOutgoingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class AuthOutgoingPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val presenter = AuthOutgoingPresenterImpl(accountLogic, standIn.loginLogic(accountLogic))

    private class View : AuthOutgoingView {
        val states = LinkedBlockingQueue<AuthOutgoingState>()
        val events = LinkedBlockingQueue<String>()
        override fun onDataLoaded(viewState: AuthOutgoingState) { states += viewState }
        override fun performPhoneCall(phone: String) { events += "call $phone" }
        override fun openLink(link: String) { events += "open $link" }
        override fun onRegistrationRequired(card: String?) { events += "register $card" }
        override fun onTokenActivated() { events += "logged in" }
        override fun onError(throwable: Throwable) { events += "error $throwable" }
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun callToTheClubsLineLogsTheCustomerInOnReturn() {
        val view = View()
        presenter.attach(view)
        presenter.loadData("outgoing_call", StandIn.PHONE)
        // Loading states come first. The wait skips them until a finished state carries the
        // number.
        assertEquals("+74950000099", view.states.next { it.link.isNotEmpty() && !it.isLoading }.link)

        presenter.onButtonClicked("outgoing_call")
        assertEquals("call +74950000099", view.events.next { true })
        // the customer is in the phone app and calls
        presenter.detach()
        standIn.server.outgoingReceived(StandIn.PHONE)

        // The result reaches the view only on re-attach. The shared accountLogic then also reports
        // a login.
        presenter.attach(view)
        assertEquals("logged in", view.events.next { true })
        assertTrue(accountLogic.isLoggedIn)
    }
}
