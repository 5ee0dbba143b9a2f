/*
 * Checks login through LoginLogicImpl against the server StandIn starts. The tests cover choosing
 * the auth type, recovering an account by phone and confirming the code the server last sent, an
 * outgoing request that is refused until its code is confirmed, and registering a phone the seed
 * doesn't know. The login logic is given the same AccountLogicImpl the test holds, so that the
 * login's effects on the account can be checked.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val accountLogic = standIn.accountLogic()
    private val logic = standIn.loginLogic(accountLogic)

    @After
    fun stop() = standIn.stop()

    /**
     * Reads the code the server last sent to the phone, so the test can confirm it as a customer
     * typing it would.
     */
    private fun smsCode(phone: String = StandIn.PHONE) = standIn.server.lastSmsCode(phone)

    @Test
    fun codeSentByTheChosenMethodLogsTheCustomerIn() {
        assertTrue(logic.setSelectedAuthType("sms").toBlocking().first())
        assertEquals("SMS", logic.getSelectedAuthType().toBlocking().first().data.title)
        assertTrue(logic.recoverAccount(StandIn.PHONE).toBlocking().first())
        // Kept to show that confirming the code replaces the token in server prefs.
        val anonymousToken = standIn.serverPrefs.accessToken

        val info = logic.confirmSmsCode(smsCode()).toBlocking().first()

        // Card 100001 is the one StandIn notes for PHONE, and after the login the account's
        // default club is "1".
        assertEquals(ConfirmSmsInfo(false, "100001"), info)
        assertNotEquals(anonymousToken, standIn.serverPrefs.accessToken)
        assertTrue(accountLogic.isLoggedIn)
        assertEquals("1", accountLogic.getSettingsFromCache().defaultClubId)
    }

    @Test
    fun outgoingRequestWaitsUntilTheServerHasSeenIt() {
        val request = logic.sendRequestAuth(StandIn.PHONE, "sms").toBlocking().first()
        // Asking for the token before the code has been confirmed is refused with TRY_LATER;
        // materialize lets the test read that error.
        val early = logic.getAuthTokenRx3(StandIn.PHONE, "sms", request.requestId).materialize().blockingFirst().error
        assertEquals(ApiErrorType.TRY_LATER, (early as ApiException).errorType)

        // Confirming the code is what lets the same request id give the token afterwards.
        logic.confirmSmsCode(smsCode()).toBlocking().first()
        val info = logic.getAuthTokenRx3(StandIn.PHONE, "sms", request.requestId).blockingFirst()
        assertEquals(ConfirmOutgoingAuthInfo(false, "100001"), info)
    }

    @Test
    fun newPhoneRegistersWithItsProfile() {
        logic.recoverAccount(NEW_PHONE).toBlocking().first()
        // A phone missing from the seed needs registration once its code is confirmed.
        assertTrue(logic.confirmSmsCode(smsCode(NEW_PHONE)).toBlocking().first()!!.isRegistrationNeeded)

        // Registration with the given profile succeeds, and the cached account settings then hold
        // its last name.
        assertTrue(logic.register("200002", Customer(firstName = "Пётр", lastName = "Сидоров")).toBlocking().first())
        assertEquals("Сидоров", accountLogic.getSettingsFromCache().customer.lastName)
    }

    private companion object {
        const val NEW_PHONE = "79990000002"
    }
}
