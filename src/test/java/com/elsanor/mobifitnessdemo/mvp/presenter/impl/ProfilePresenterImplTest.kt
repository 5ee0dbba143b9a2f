/*
 * Checks the profile presenters against StandIn's server, logged in as its seeded customer. They
 * share one accountLogic, a PurchaseLogicImpl whose stubbed prefs set the minimum freeze at 7
 * days, and an ArgsStorage kept in StandIn's database. Service screens get no service directly:
 * openService first stores ServiceDetailsArgs under the service id, and loadData receives what
 * putArgs emits. One Views object implements all four view interfaces and records each callback,
 * so every test attaches a fresh one and waits on the field it expects.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.database.ActiveService.ServiceStatus
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.view.ProfileEditView
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewstate.ProfileViewState
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsPresenterImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile screens' presenters against the stand-in, logged in as the seed's customer: the
 * profile, its editing, a membership's freeze, its visits and its auto-payment.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val accountLogic = standIn.accountLogic()
    private val purchaseLogic = PurchaseLogicImpl(standIn.serverApi, stub<FranchisePrefs>("getMinFreezeDays" to { 7 }), standIn.apiEndpoint)
    private val argsStorage = ArgsStorageImpl.inDatabase(standIn.db)

    @After
    fun stop() = standIn.stop()

    /** What a view is told, kept for the test to wait on. */
    private class Views : ProfileNewView, ProfileEditView, ServiceKitView, VisitHistoryView {
        @Volatile var profile: ProfileViewState? = null
        @Volatile var opened: String? = null
        @Volatile var settings: AccountSettings? = null
        @Volatile var saved: Boolean? = null
        @Volatile var loggedOut: Boolean? = null
        @Volatile var serviceKit: ServiceKit? = null
        // A counter rather than a flag, so tests can tell one change from none or two.
        @Volatile var changes = 0
        @Volatile var visits: List<VisitHistoryRecord>? = null
        @Volatile var error: Throwable? = null
        override fun onDataLoaded(viewState: ProfileViewState) { profile = viewState }
        override fun openServiceDetails(paramId: String) { opened = paramId }
        override fun onDataLoaded(settings: AccountSettings) { this.settings = settings }
        override fun onProfileSaved() { saved = true }
        override fun onLoggedOut() { loggedOut = true }
        override fun onDataLoaded(serviceKit: ServiceKit) { this.serviceKit = serviceKit }
        override fun onServiceChanged() { changes++ }
        override fun openGuestVisitHistory(paramId: String) {}
        override fun onDataLoaded(visits: List<VisitHistoryRecord>) { this.visits = visits }
        // Errors are recorded, not thrown, because the freeze and repeated cancel tests wait for
        // one.
        override fun onError(throwable: Throwable) { error = throwable }
    }

    /**
     * Blocks until the args are stored and returns what putArgs emits, which the service
     * presenters' loadData takes as its parameter.
     */
    private fun openService(serviceId: String, type: String) =
        argsStorage.putArgs(serviceId, ServiceDetailsArgs("", type)).toBlocking().first()

    @Test
    fun profileShowsTheAccountWithItsStatusAndOpensAServiceWithItsArgs() {
        val presenter = ProfileNewPresenterImpl(
            accountLogic, purchaseLogic, stub(), stub(), stub(), stub(), stub(), stub(), stub(), argsStorage, stub()
        )
        val view = Views()
        presenter.attach(view)
        presenter.loadData("")
        val state = await { view.profile }
        assertEquals("Иван", state.settings.customer.firstName)
        assertEquals("Серебряный", state.settings.status.title)
        assertEquals(listOf("m1", "p1", "b1"), state.services.map { it.getId() })
        assertEquals("m1", state.mainService?.getId())

        presenter.onServiceSelected("p1")
        assertEquals("p1", await { view.opened })
        // Selecting p1 stores args of type PACKAGE under its id; they are read back with an empty
        // ServiceDetailsArgs as the default.
        assertEquals(ServiceDetailsArgs("", "PACKAGE"), argsStorage.getArgs("p1", ServiceDetailsArgs()).toBlocking().first())

        // the status changes at the server
        standIn.serverApi.setStatus("basic").toBlocking().first()
        // Cleared so the await below waits for the reload, showing that loadData fetches the
        // changed status instead of reusing the first load.
        view.profile = null
        presenter.loadData("")
        assertEquals("Базовый", await { view.profile }.settings.status.title)
    }

    @Test
    fun deletingTheAccountLeavesAGuestWithoutTheAccountsData() {
        // Loads the settings first, so there is cached account data for the deletion to clear.
        accountLogic.getAccountSettings().toBlocking().first()
        val view = Views()
        ProfileNewEditPresenterImpl(accountLogic, stub(), stub(), argsStorage, stub()).apply { attach(view) }.deleteAccount()
        await { view.loggedOut }
        assertFalse(accountLogic.isLoggedIn)
        // After deletion the cached settings are a stub and the club id in the prefs is back to 0.
        assertTrue(accountLogic.getSettingsFromCache().isStub)
        assertEquals(0L, standIn.clubPrefs.id)
    }

    @Test
    fun editSavesTheNameThenLogoutEndsTheSession() {
        val presenter = ProfileNewEditPresenterImpl(accountLogic, stub(), stub(), argsStorage, stub())
        val view = Views()
        presenter.attach(view)
        presenter.loadData()
        assertEquals("Иванов", await { view.settings }.customer.lastName)

        // The spaces around the first name are trimmed on save, as the read-back shows.
        presenter.saveProfile(" Пётр ", "Петров", "petr@demo.local")
        await { view.saved }
        val customer = accountLogic.getAccountSettings().toBlocking().first().customer
        assertEquals(listOf("Пётр", "Петров", "petr@demo.local"), listOf(customer.firstName, customer.lastName, customer.email))

        presenter.logout()
        await { view.loggedOut }
        assertFalse(accountLogic.isLoggedIn)
    }

    @Test
    fun aFreezeMovesTheEndAndItsCancelBringsItBack() {
        val presenter = ProfileServiceFreezingFormPresenterImpl(accountLogic, purchaseLogic, stub(), argsStorage, stub(), stub())
        val view = Views()
        presenter.attach(view)
        presenter.loadData(openService("m1", "MEMBERSHIP"))
        val before = await { view.serviceKit }
        assertEquals(ServiceStatus.ACTIVE, before.status)
        assertTrue(before.canFreeze)
        // 7 comes from the stubbed getMinFreezeDays.
        assertEquals(7, before.minFreezeDays)

        presenter.freeze(10, null)
        // takeIf skips states still ACTIVE, so the wait ends on the frozen one.
        val frozen = await { view.serviceKit?.takeIf { it.status == ServiceStatus.FROZEN } }
        assertEquals(1, view.changes)
        assertEquals(10, frozen.freezeDays)
        // A 10-day freeze moves the end date 10 days later, and cancelling it restores the
        // original end.
        assertEquals(before.endDate!!.plusDays(10), frozen.endDate)

        presenter.cancelFreeze()
        assertEquals(before.endDate, await { view.serviceKit?.takeIf { it.status == ServiceStatus.ACTIVE } }.endDate)
    }

    @Test
    fun aMembershipNotActivatedCannotBeFrozen() {
        val presenter = ServiceKitPresenterImpl(accountLogic, purchaseLogic, stub(), stub(), argsStorage, stub(), stub())
        val view = Views()
        presenter.attach(view)
        presenter.loadData(openService("b1", "MEMBERSHIP"))
        // b1 is not activated, so canFreeze is false. A freeze tried anyway ends in onError with
        // no change reported.
        assertFalse(await { view.serviceKit }.canFreeze)
        presenter.freeze(10, null)
        await { view.error }
        assertEquals(0, view.changes)
    }

    @Test
    fun visitHistoryShowsTheVisits() {
        val presenter = VisitHistoryPresenterImpl(accountLogic, purchaseLogic, stub(), argsStorage, stub())
        val view = Views()
        presenter.attach(view)
        presenter.loadData(openService("m1", "MEMBERSHIP"))
        // Sorted, because the order of the visits is not checked.
        assertEquals(listOf("v1", "v2"), await { view.visits }.map { it.id }.sorted())
    }

    @Test
    fun anAutoPaymentIsCancelledOnce() {
        val presenter = RecurrentDetailsPresenterImpl(accountLogic, purchaseLogic, argsStorage)
        val view = Views()
        presenter.attach(view)
        presenter.loadData(openService("m1", "MEMBERSHIP"))
        assertEquals(45000, await { view.serviceKit }.recurrentSettings?.amount?.toInt())

        presenter.cancelRecurrent()
        // Waits until exactly one change has been reported.
        await { view.changes.takeIf { it == 1 } }
        // The server's service list now shows m1 without auto-payment.
        assertFalse(purchaseLogic.getAllServices("").toBlocking().first().first { it.getId() == "m1" }.recurrent)
        // A second cancel on a service that no longer recurs ends in onError.
        presenter.cancelRecurrent()
        await { view.error }
    }
}
