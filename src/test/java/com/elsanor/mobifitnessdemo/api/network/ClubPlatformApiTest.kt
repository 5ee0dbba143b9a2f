package com.elsanor.mobifitnessdemo.api.network

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's network classes against the stand-in club platform server (stubs/server) started
 * in-process on a free port (StandIn): ServerApiImpl as AppModule.provideServerApi builds it,
 * ApiEndpointImpl as NetModule builds it over its clients and Retrofit services.
 */
@RunWith(RobolectricTestRunner::class)
class ClubPlatformApiTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val server = standIn.server
    private val serverPrefs = standIn.serverPrefs
    private val serverApi: ServerApi = standIn.serverApi
    private val api: ApiEndpoint = standIn.apiEndpoint

    @After
    fun tearDown() = server.stop()

    /** Asks for a code by SMS; with no token yet, ApiEndpointImpl first fetches the franchise's one. */
    private fun requestCode(): String {
        api.sendRequestAuth(PHONE, "sms").blockingFirst()
        return server.lastSmsCode(PHONE)
    }

    private fun logIn() {
        val reply = api.confirmSms(ConfirmSmsCodeJson(requestCode())).blockingFirst().result!!
        assertFalse(reply.registrationNeeded)
        serverPrefs.accessToken = reply.newAccessToken
    }

    @Test
    fun smsCodeLogsInToTheCustomersAccount() {
        logIn()
        val settings = serverApi.getAccountSettings("").toBlocking().first().result!!
        assertEquals("+79990000001", settings.customer?.phone)
    }

    @Test
    fun wrongSmsCodeIsAnIncorrectPassword() {
        val wrong = if (requestCode() == "0000") "1111" else "0000"
        val error = assertThrows(ApiException::class.java) { api.confirmSms(ConfirmSmsCodeJson(wrong)).blockingFirst() }
        assertEquals(ApiErrorType.INCORRECT_PASSWORD, error.errorType)
    }

    /** A token the server no longer knows is traded for a new one, and the call then goes through. */
    @Test
    fun aTokenTheServerNoLongerKnowsIsRenewed() {
        serverPrefs.accessToken = "expired"
        assertEquals(2, api.getClubs().blockingFirst().result?.size)
        assertNotEquals("expired", serverPrefs.accessToken)
    }

    @Test
    fun clubsAreNotModifiedTheSecondTime() {
        logIn()
        val first = serverApi.clubs.toBlocking().first()
        assertTrue(first.isResourceModified)
        assertEquals(2, first.result?.size)

        val second = serverApi.clubs.toBlocking().first()
        assertFalse(second.isResourceModified)
        assertNull(second.result)
    }

    /**
     * A relative's profile and memberships ask for the relative's settings at once: the one that asks
     * while the other's reply is still being stored gets the whole body, not a 304 for settings that
     * are not stored yet.
     */
    @Test
    fun aCallMadeWhileTheSameReplyIsHandledGetsTheWholeBody() {
        logIn()
        val second = serverApi.getAccountSettings("200001").flatMap { serverApi.getAccountSettings("200001") }.toBlocking().first()
        assertEquals("Маша", second.result?.customer?.firstName)
    }

    @Test
    fun bookedClassIsInTheUsersScheduleUntilCancelled() {
        logIn()
        val nextWeek = DateTime.now().plusWeeks(1)
        val week = serverApi.getSchedule(1, nextWeek.weekyear, nextWeek.weekOfWeekyear).toBlocking().first().result!!
        val json = week.schedule!!.first { it.commercial == false && it.availableSlots!! > 0 }
        val item = ScheduleItem().apply { id = json.id; club = Club(id = 1) }

        assertTrue(serverApi.reserve(item, "", "у окна").toBlocking().first())
        val booked = serverApi.getUserSchedule("").toBlocking().first().result!!.schedules!!.single().schedule!!.single()
        assertEquals(json.id, booked.id)
        assertEquals(true, booked.reserved)
        assertEquals(json.availableSlots!! - 1, booked.availableSlots)

        assertTrue(serverApi.cancelReserve(item, "").toBlocking().first())
        assertTrue(serverApi.getUserSchedule("").toBlocking().first().result!!.schedules!!.isEmpty())
    }

    @Test
    fun refusedBookingsComeAsTypedApiErrors() {
        logIn()
        val nextWeek = DateTime.now().plusWeeks(1)
        val week = serverApi.getSchedule(1, nextWeek.weekyear, nextWeek.weekOfWeekyear).toBlocking().first().result!!.schedule!!
        val paid = ScheduleItem().apply { id = week.first { it.commercial == true }.id; club = Club(id = 1) }
        val free = ScheduleItem().apply { id = week.first { it.commercial == false }.id; club = Club(id = 1) }

        // The server's own error code decides the type; without one, the HTTP status does.
        val unpaid = assertThrows(ApiException::class.java) { serverApi.reserve(paid, "", "").toBlocking().first() }
        assertEquals(ApiErrorType.PAYMENT_REQUIRED, unpaid.errorType)
        serverApi.reserve(free, "", "").toBlocking().first()
        val twice = assertThrows(ApiException::class.java) { serverApi.reserve(free, "", "").toBlocking().first() }
        assertEquals(ApiErrorType.EXTERNAL_SERVICE_ISSUE, twice.errorType)
    }

    companion object {
        private const val PHONE = "+7 (999) 000-00-01"
    }
}
