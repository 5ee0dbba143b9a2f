package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AuthPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLogicImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val context = standIn.context
    private val franchisePrefs = stub<FranchisePrefs>("getStatuses" to emptyList<Status>(), "getRatingSystem" to RatingSystem())
    private val clubLogic = stub<ClubLogic>(
        "saveDefaultClubInfoLocally" to Observable.just(true),
        "saveDefaultClubInfoLocallyRx3" to io.reactivex.rxjava3.core.Observable.just(true)
    )
    private val accountLogic = AccountLogicImpl(
        standIn.serverApi, standIn.apiEndpoint, stub(), clubLogic,
        EventRatingLogicImpl(standIn.serverApi, franchisePrefs, standIn.db), AppPrefsImpl(context), franchisePrefs,
        AccountPrefsImpl(context), SchedulePrefsImpl(context), CustomerPropertiesImpl(context), standIn.db,
        standIn.serverPrefs, standIn.etagManager
    )
    private val logic = LoginLogicImpl(
        standIn.apiEndpoint, accountLogic, standIn.clubPrefs, AuthPrefsImpl(context), standIn.serverPrefs, standIn.etagManager
    )

    @After
    fun stop() = standIn.stop()

    private fun smsCode(phone: String = StandIn.PHONE) = standIn.server.lastSmsCode(phone)

    @Test
    fun codeSentByTheChosenMethodLogsTheCustomerIn() {
        assertTrue(logic.setSelectedAuthType("sms").toBlocking().first())
        assertEquals("SMS", logic.getSelectedAuthType().toBlocking().first().data.title)
        assertTrue(logic.recoverAccount(StandIn.PHONE).toBlocking().first())
        val anonymousToken = standIn.serverPrefs.accessToken

        val info = logic.confirmSmsCode(smsCode()).toBlocking().first()

        assertEquals(ConfirmSmsInfo(false, "100001"), info)
        assertNotEquals(anonymousToken, standIn.serverPrefs.accessToken)
        assertTrue(accountLogic.isLoggedIn)
        assertEquals("1", accountLogic.getSettingsFromCache().defaultClubId)
    }

    @Test
    fun outgoingRequestWaitsUntilTheServerHasSeenIt() {
        val request = logic.sendRequestAuth(StandIn.PHONE, "sms").toBlocking().first()
        val early = logic.getAuthTokenRx3(StandIn.PHONE, "sms", request.requestId).materialize().blockingFirst().error
        assertEquals(ApiErrorType.TRY_LATER, (early as ApiException).errorType)

        logic.confirmSmsCode(smsCode()).toBlocking().first()
        val info = logic.getAuthTokenRx3(StandIn.PHONE, "sms", request.requestId).blockingFirst()
        assertEquals(ConfirmOutgoingAuthInfo(false, "100001"), info)
    }

    @Test
    fun newPhoneRegistersWithItsProfile() {
        logic.recoverAccount(NEW_PHONE).toBlocking().first()
        assertTrue(logic.confirmSmsCode(smsCode(NEW_PHONE)).toBlocking().first()!!.isRegistrationNeeded)

        assertTrue(logic.register("200002", Customer(firstName = "Пётр", lastName = "Сидоров")).toBlocking().first())
        assertEquals("Сидоров", accountLogic.getSettingsFromCache().customer.lastName)
    }

    private companion object {
        const val NEW_PHONE = "79990000002"
    }
}
