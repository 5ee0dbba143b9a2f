/*
 * Tests the SMS confirmation presenter with account and login logic from StandIn. One view class
 * turns each callback into a string in a queue. The first test resends a code, rejects a wrong one
 * and accepts the code the server last sent, which leaves an access token in the server prefs. The
 * second starts account recovery for a new phone and expects the confirmed code to lead to
 * registration.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class ConfirmSmsPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val loginLogic = standIn.loginLogic(accountLogic)
    private val presenter = ConfirmSmsPresenterImpl(accountLogic, loginLogic)

    /**
     * Each outcome becomes a short string; errors lose their detail, since only the order of
     * outcomes is checked.
     */
    private class View : ConfirmSmsView {
        val events = LinkedBlockingQueue<String>()
        override fun onCodeConfirmed() { events += "confirmed" }
        override fun onRegistrationRequired(card: String?) { events += "register $card" }
        override fun onCodeSent() { events += "sent" }
        override fun goToOutgoingAuth(method: String) { events += "outgoing $method" }
        override fun onError(throwable: Throwable) { events += "error" }
        override fun showLoadingDialog(messageResId: Int) {}
        override fun showLoadingDialog(message: String?) {}
        override fun dismissLoadingDialog() {}
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun theSentCodeLogsTheCustomerIn() {
        val view = View()
        presenter.attach(view)
        presenter.resendCode(StandIn.PHONE)
        assertEquals("sent", view.events.next { true })

        presenter.confirmCode("wrong")
        // A wrong code must produce an error before the right one is tried.
        assertEquals("error", view.events.next { true })

        // The right code is read from the server's record of the last SMS sent to this phone, so
        // the test need not know it beforehand.
        presenter.confirmCode(standIn.server.lastSmsCode(StandIn.PHONE))
        assertEquals("confirmed", view.events.next { true })
        assertTrue(standIn.serverPrefs.accessToken != null)
    }

    @Test
    fun aNewPhoneIsSentToRegistrationWithItsCard() {
        val view = View()
        presenter.attach(view)
        // Recovery for a phone other than StandIn.PHONE makes the server send a code, which the
        // next line reads back.
        loginLogic.recoverAccount("79990000003").toBlocking().first()

        presenter.confirmCode(standIn.server.lastSmsCode("79990000003"))

        // Only the prefix is checked, so this test does not pin down the card value.
        assertTrue(view.events.next { true }.startsWith("register "))
    }
}
