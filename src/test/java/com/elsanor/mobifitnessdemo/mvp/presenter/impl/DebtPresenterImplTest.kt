/*
 * Tests the debt preview and profile debts presenters with a logged-in StandIn, a DebtLogicImpl
 * over its server API and a CountryLogicImpl. The money format for the default club is fetched
 * once and used to build the expected strings. The preview must show the formatted total. The
 * profile flow loads two debts, shows the agreement for the second and opens payment only after
 * acceptance. Payment arguments travel through database-backed storage under a key. The last test
 * delays the money format onto another thread and checks that both presenters still call back on
 * the main thread.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DebtLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rx.Observable
import java.util.Vector
import java.util.concurrent.TimeUnit

/**
 * The customer's debts: their sum in the preview, and a debt paid on the payment form only once
 * its agreement is accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebtPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val countryLogic = CountryLogicImpl(
        standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
    )
    private val debtLogic = DebtLogicImpl(standIn.serverApi)
    /**
     * Fetched by blocking, so the expected strings use the same format as the presenters: 10500
     * for the total and 9000 for debt2.
     */
    private val money = countryLogic.getMoneyFormatForDefaultClub().toBlocking().first()

    @After
    fun stop() = standIn.stop()

    @Test
    fun previewShowsTheSumOwed() {
        // Account settings are fetched by blocking before the presenter starts.
        val accountLogic = standIn.accountLogic().apply { getAccountSettings(true, "").toBlocking().first() }
        val presenter = DebtPreviewPresenterImpl(accountLogic, standIn.franchisePrefs, debtLogic, countryLogic, stub(), stub())
        val view = object : DebtPreviewView {
            @Volatile var total: String? = null
            override fun showDebts(total: String) { this.total = total }
            // Hiding fails the test; with debts on the server, the preview must show them.
            override fun hideDebts() = throw AssertionError("hidden")
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData("")
        assertEquals(money.format(10500), await { view.total })
    }

    @Test
    fun aDebtWithAnAgreementIsPaidOnlyOnceItIsAccepted() {
        // The presenter writes payment arguments into this storage; the test reads them back by
        // the key handed to openPayment.
        val argsStorage = ArgsStorageImpl.inDatabase(standIn.db)
        val presenter = ProfileDebtsPresenterImpl(
            standIn.accountLogic(), debtLogic, countryLogic, stub(), standIn.franchisePrefs, argsStorage, stub(), stub()
        )
        val view = object : ProfileDebtsView {
            @Volatile var debts: List<ProfileDebtsView.DebtItem>? = null
            @Volatile var agreement: String? = null
            @Volatile var paymentKey: String? = null
            override fun onDebtsLoaded(debts: List<ProfileDebtsView.DebtItem>) { this.debts = debts }
            override fun showAgreement(debtId: String, agreement: String) { this.agreement = agreement }
            override fun openPayment(argsKey: String) { paymentKey = argsKey }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData("")
        // The view field stays null until the list arrives, and the ids must come in server order.
        assertEquals(listOf("debt1", "debt2"), await { view.debts }.map { it.id })
        assertEquals(money.format(9000), view.debts!![1].amount)
        presenter.onDebtSelected("debt2")
        // Selecting debt2 first shows its agreement, and the next check confirms no payment has
        // opened yet.
        await { view.agreement }
        assertNull(view.paymentKey)
        presenter.onAgreementAccepted("debt2")
        // Only acceptance leads to openPayment with a storage key.
        val key = await { view.paymentKey }
        // Expected arguments: debt type, id debt2 and amount 9000.0, matching the amount listed
        // for that debt above.
        val debt = PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_DEBT, "debt2", amount = 9000.0)
        // Reads the stored arguments by key, passing an empty InitProperties as the second
        // argument.
        assertEquals(debt, argsStorage.getArgs(key, PaymentModel.InitProperties()).toBlocking().first())
        // The server keeps the acceptance: the debt no longer asks for it.
        assertEquals(true, debtLogic.getDebts("").toBlocking().first()[1].agreementAccepted)
    }

    /**
     * The club's money format may come after the debts, on a worker thread: both screens are still
     * told on the main thread.
     */
    @Test
    fun bothScreensAreToldOnTheMainThread() {
        val accountLogic = standIn.accountLogic().apply { getAccountSettings(true, "").toBlocking().first() }
        // Emits the same format 300 ms late. RxJava's delay runs on its computation scheduler, so
        // the format arrives off the main thread.
        val lateMoney = stub<CountryLogic>("getMoneyFormatForDefaultClub" to { Observable.just(money).delay(300, TimeUnit.MILLISECONDS) })
        // Switched on only in this test, after the fields above were built, so posts to the main
        // thread now wait for its looper.
        useTheMainLooper()
        // A Vector because callbacks may come from different threads; each entry records whether
        // that callback ran on the main looper.
        val heard = Vector<Boolean>()
        fun heard() = heard.add(Looper.getMainLooper().isCurrentThread)
        DebtPreviewPresenterImpl(accountLogic, standIn.franchisePrefs, debtLogic, lateMoney, stub(), stub()).apply {
            attach(object : DebtPreviewView {
                override fun showDebts(total: String) { heard() }
                override fun hideDebts() { heard() }
                override fun onError(throwable: Throwable) { heard() }
            })
        }.loadData("")
        ProfileDebtsPresenterImpl(accountLogic, debtLogic, lateMoney, stub(), standIn.franchisePrefs, stub(), stub(), stub()).apply {
            attach(object : ProfileDebtsView {
                override fun onDebtsLoaded(debts: List<ProfileDebtsView.DebtItem>) { heard() }
                override fun showAgreement(debtId: String, agreement: String) {}
                override fun openPayment(argsKey: String) {}
                override fun onError(throwable: Throwable) { heard() }
            })
        }.loadData("")
        // Each poll drains the main looper, then waits until both presenters have called back
        // once, whether to show, hide or report an error. Two trues mean both calls came on the
        // main thread.
        assertEquals(listOf(true, true), await { ShadowLooper.idleMainLooper(); heard.takeIf { it.size == 2 }?.toList() })
    }
}
