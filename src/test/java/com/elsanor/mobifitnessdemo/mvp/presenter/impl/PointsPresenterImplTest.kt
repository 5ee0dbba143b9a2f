/*
 * Checks the points presenters against StandIn's server, logged in as its seeded customer, with
 * all of them sharing one accountLogic. The FranchisePrefs stubs answer only the named methods, so
 * each test fixes statuses, feature flags and texts itself. The reward test feeds the same code
 * twice, then reads the history through a second presenter over the same logic. The prizes test
 * builds ClubLogicImpl and FormLogicImpl over the same server to list a prize and request it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.domain.model.dto.ReferralCode
import com.elsanor.mobifitnessdemo.domain.model.dto.Status
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.ClubLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FormLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.PrizesViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The points screens: the balance and status, a reward code credited once, the history it
 * leaves, the default club's prizes and a request for one, and the referral program's promo code.
 */
@RunWith(RobolectricTestRunner::class)
class PointsPresenterImplTest {
    /**
     * logIn runs as the field is set up, before any presenter in the tests is built.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val accountLogic = standIn.accountLogic()

    @After
    fun stop() = standIn.stop()

    @Test
    fun rewardCodeCreditsItsPointsOnceAndLandsInTheHistory() {
        // Statuses are point thresholds: 650 points is past silver's 500 and below gold's 2000,
        // leaving 2000 − 650 = 1350 to go.
        val franchisePrefs = stub<FranchisePrefs>(
            "getStatuses" to { listOf(Status("basic", "Basic", 0.0), Status("silver", "Silver", 500.0), Status("gold", "Gold", 2000.0)) },
            "getFeatures" to { Features(isBonusesEnabled = true) },
            "getLoyaltyText" to { "Rules" },
            "isShowPrizesRequired" to { true }
        )
        val presenter = PointsPresenterImpl(accountLogic, franchisePrefs)
        val view = object : PointsView {
            @Volatile var state: PointsViewState? = null
            @Volatile var added: AddPointsResponse? = null
            @Volatile var failure: Throwable? = null
            override fun onDataLoaded(viewState: PointsViewState) { state = viewState }
            override fun onPointsAdded(response: AddPointsResponse) { added = response }
            override fun onAddPointsFailed(error: Throwable?) { failure = error }
            // Errors are rethrown instead of recorded, since none is expected through onError
            // here.
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData()
        // the seed's 650 points in all make the status silver, 1350 short of gold
        assertEquals(PointsViewState(150.0, 650.0, "Silver", "Gold", 1350.0, "Rules", true, true), await { view.state })

        presenter.addPoints("WELCOME-QR")
        assertEquals(100, await { view.added }.pointsAdded)
        // The credits shown on load rise by the code's 100 points, from 150 to 250. The view's
        // state holds this once onPointsAdded has fired, with no second loadData.
        assertEquals(250.0, view.state!!.credits, 0.0)
        presenter.addPoints("WELCOME-QR")
        // The second use of the same code is refused with BONUS_LIMIT, reported through
        // onAddPointsFailed rather than onError.
        assertEquals(ApiErrorType.BONUS_LIMIT, (await { view.failure } as ApiException).errorType)

        // A second presenter over the same accountLogic reads the history that the credited code
        // left.
        val history = PointsHistoryPresenterImpl(accountLogic)
        val historyView = object : PointsHistoryView {
            @Volatile var items: List<PointsHistory>? = null
            override fun onDataLoaded(items: List<PointsHistory>) { this.items = items }
            override fun onError(throwable: Throwable) = throw throwable
        }
        history.attach(historyView)
        history.loadData()
        // single() requires exactly one history entry, so the refused second use must have added
        // none.
        val entry = await { historyView.items }.single()
        assertEquals(100.0, entry.credits, 0.0)
        assertEquals("Приветственные баллы", entry.comment)
    }

    @Test
    fun referralProgramShowsTheCustomersPromoCode() {
        // Bonuses are disabled here, yet the points getting screen still shows the referral code
        // and text.
        val franchisePrefs = stub<FranchisePrefs>(
            "getFeatures" to { Features(isBonusesEnabled = false) },
            "getReferralText" to { "Invite a friend" }
        )
        val presenter = PointsGettingPresenterImpl(accountLogic, franchisePrefs)
        val view = object : PointsGettingView {
            @Volatile var state: PointsGettingViewState? = null
            override fun onDataLoaded(viewState: PointsGettingViewState) { state = viewState }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData()
        assertEquals(PointsGettingViewState(ReferralCode(1, "IVAN100"), "0", referralText = "Invite a friend"), await { view.state })
    }

    @Test
    fun prizesOfTheDefaultClubAreListedAndRequested() {
        // Both logics read StandIn's club prefs, so the prizes listed belong to the club selected
        // there.
        val clubLogic = ClubLogicImpl(standIn.serverApi, standIn.apiEndpoint, standIn.clubPrefs)
        val formLogic = FormLogicImpl(standIn.serverApi, standIn.clubPrefs, AccountPrefsImpl(standIn.context), accountLogic, clubLogic)
        val presenter = PrizesPresenterImpl(accountLogic, formLogic, clubLogic)
        val view = object : PrizesView {
            @Volatile var state: PrizesViewState? = null
            @Volatile var requested = false
            override fun onDataLoaded(viewState: PrizesViewState) { state = viewState }
            override fun onPrizeRequested() { requested = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData()
        val state = await { view.state }
        assertEquals(150.0, state.credits, 0.0)
        // Both prizes, at 300 and 800 points, are listed even though the balance is only 150.
        assertEquals(listOf(300.0, 800.0), state.items.map { it.credits })
        presenter.requestPrize(state.items.first())
        // takeIf turns false into null, so await keeps waiting until onPrizeRequested has run.
        await { view.requested.takeIf { it } }
    }
}
