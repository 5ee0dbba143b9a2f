/*
 * Runs AccountDepositReplenishmentPresenterImpl on StandIn with real logic classes, then passes
 * the key it produces to PaymentFormPresenterImpl. loadData fetches deposit "d1" and shows its
 * name. replenish then refuses "0" through showAmountInvalid and accepts "500,5", storing the
 * payment args and handing their key to openPayment. The payment form presenter reads the args
 * through the same database-backed ArgsStorage and renders the summary. The view's answers are
 * polled with await rather than read at once.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.SerializedDataStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DepositLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A deposit top-up: the balance shown, and a valid amount handed on to the payment form, which
 * shows the deposit and the amount.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDepositReplenishmentPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun topUpOpensThePaymentFormForTheAmountAndRefusesABadOne() {
        val countryLogic = CountryLogicImpl(
            standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
        )
        val depositLogic = DepositLogicImpl(standIn.serverApi, SerializedDataStorageImpl(standIn.db.stateStorageItemDao))
        // This storage instance also goes to the payment form presenter below, which is how the
        // key from openPayment finds its args.
        val argsStorage = ArgsStorageImpl.inDatabase(standIn.db)
        val presenter = AccountDepositReplenishmentPresenterImpl(
            standIn.accountLogic(), depositLogic, countryLogic, argsStorage, stub(), stub()
        )
        val view = object : AccountDepositReplenishmentView {
            // These fields are written by presenter callbacks and read by the polling test thread.
            // @Volatile makes each write visible to that thread.
            @Volatile var name: String? = null
            @Volatile var paymentKey: String? = null
            var invalid = 0
            override fun showDeposit(name: String, balance: String) { this.name = name }
            override fun showAmountInvalid() { invalid++ }
            override fun openPayment(argsKey: String) { paymentKey = argsKey }
            // Rethrowing turns any error the presenter reports into a test failure.
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.loadData("d1", "")
        await { view.name }
        // "0" is refused without waiting: it counts as invalid, and no payment key is produced.
        presenter.replenish("0")
        assertEquals(1, view.invalid)
        assertNull(view.paymentKey)
        // A comma as the decimal separator is accepted: "500,5" stands for 500.5.
        presenter.replenish("500,5")
        val form = PaymentFormRecord()
        PaymentFormPresenterImpl(standIn.accountLogic(), PaymentLogicImpl(standIn.serverApi, stub()), standIn.franchisePrefs, argsStorage, ResultStorageImpl(), stub())
            .apply { attach(form) }
            .loadData(await { view.paymentKey })
        // The expected amount is built with MoneyFormat for "₽" in the default locale, so it
        // matches however that locale writes numbers. The first summary line shows deposit,
        // amount, payment method and promo flag.
        assertEquals("Личный счёт, ${MoneyFormat("₽", Locale.getDefault()).format(500.5)}, Банковская карта, promo true", form.next())
    }
}
