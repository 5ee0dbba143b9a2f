/*
 * Runs SplashPresenterImpl through startup and records its outcome and side effects. Each view
 * callback puts its outcome on told: "main", a SplashView.Action or a Throwable. start() calls
 * loadData and waits up to 20 seconds for the next outcome. Analytics events and push-token
 * scheduling go onto sent, so tests check both which fired and in what order. FranchisePrefs is
 * stubbed so that the version info the presenter writes can be read back from versionInfo.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.android.integration.impl.AnalyticsManagerImpl
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.EventRatingLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.clubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.CustomerPropertiesImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.SchedulePrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The startup sequence against the stand-in server, with the logics built as the app builds them.
 */
@RunWith(RobolectricTestRunner::class)
class SplashPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val context = standIn.context
    private val accountLogic = standIn.accountLogic()
    /**
     * A queue, so the test thread can block until the presenter reports from whatever thread it
     * runs on.
     */
    private val told = LinkedBlockingQueue<Any>()
    private val sent = LinkedBlockingQueue<String>()
    /**
     * Written by the stubbed setAppVersionInfo and returned by getAppVersionInfo, so a test sees
     * what the presenter stored.
     */
    private var versionInfo = AppVersionInfo()
    /**
     * hasData answers false on every call, and setAppUpdatePostponeDate does nothing.
     */
    private val franchisePrefs = stub<FranchisePrefs>(
        "hasData" to { false },
        "getAppVersionInfo" to { versionInfo },
        "setAppVersionInfo" to { versionInfo = it[0] as AppVersionInfo },
        "setAppUpdatePostponeDate" to { }
    )
    /**
     * FranchiseLogicImpl gets the stubbed prefs, while EventRatingLogicImpl uses the StandIn's own
     * franchise prefs.
     */
    private val presenter = SplashPresenterImpl(
        accountLogic, standIn.apiEndpoint, standIn.clubLogic(),
        CountryLogicImpl(standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(context), AccountPrefsImpl(context)),
        FranchiseLogicImpl(standIn.serverApi, standIn.apiEndpoint, stub(), franchisePrefs, stub(), stub()),
        EventRatingLogicImpl(standIn.serverApi, standIn.franchisePrefs, standIn.db), stub(),
        AppPrefsImpl(context), SchedulePrefsImpl(context), standIn.etagManager, LogicModule().appUsageLogic(),
        object : ServiceManager {
            override fun schedulePushMessagingTokenUpdate(token: String?) {
                sent += "push token"
            }
        },
        standIn.serverPrefs, CustomerPropertiesImpl(context),
        AnalyticsManagerImpl(context, listOf(object : AnalyticsManager.AnalyticsService {
            override fun setup(context: Context) {}
            override fun sendEvent(name: String, params: Map<String, String>) {
                sent += name
            }
        }))
    ).apply {
        attach(object : SplashView {
            override fun launchNextActivity() {
                told += "main"
            }

            override fun actionRequired(action: SplashView.Action) {
                told += action
            }

            override fun onError(throwable: Throwable) {
                told += throwable
            }
        })
    }

    @After
    fun stop() = standIn.stop()

    private fun start(): Any? {
        presenter.loadData()
        // poll returns null if nothing is reported within 20 seconds, and the assertions on the
        // result then fail.
        return told.poll(20, TimeUnit.SECONDS)
    }

    @Test
    fun customerWithAClubOpensMain() {
        standIn.logIn()

        // With a logged-in customer, club 1 becomes the default and the version check leaves the
        // status Recent.
        assertEquals("main", start())
        assertEquals(1L, standIn.clubPrefs.id)
        assertEquals(AppVersionInfo.Status.Recent, versionInfo.status)
        // the launch is counted once, the push token is sent once startup is through
        assertEquals(listOf("on_application_launch", "push token"), sent.toList())
    }

    @Test
    fun newCustomerSelectsAClubThenCompletesTheProfile() {
        // A different phone, whose customer has no club chosen yet.
        standIn.logIn(phone = "79990000002")

        // two clubs: none is chosen for the customer
        assertEquals(SplashView.Action.SelectClub, start())
        // After club 2 is chosen, the second start() takes the next outcome from the queue.
        accountLogic.setDefaultClubRx3(2).blockingFirst()
        // the seed's franchise requires the names the new customer has not given
        assertEquals(SplashView.Action.UpdateProfile, start())
        assertEquals(2L, standIn.clubPrefs.id)
        // Only the launch event is recorded, with no push token, because startup stopped at an
        // action instead of opening main.
        assertEquals(listOf("on_application_launch"), sent.toList())
    }

    /** The splash shows the error with its retry button. */
    @Test
    fun unreachableServerEndsInAnError() {
        // Stopping the StandIn before loadData makes the startup requests fail.
        standIn.stop()

        assertTrue(start() is Throwable)
        // The launch event is still recorded even though startup fails.
        assertEquals(listOf("on_application_launch"), sent.toList())
    }
}
