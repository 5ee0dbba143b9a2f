/*
 * Picks a deposit for a shop purchase and then pays from it. The deposit-selection presenter and
 * then the payment form presenter share one PaymentLogicImpl, the same ArgsStorageImpl and
 * ResultStorageImpl, and the same param id. The choice made on the selection screen is therefore
 * what the form shows and pays with. Loading the selection screen again shows that deposit as
 * selected.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CountryLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A deposit picked for a payment: the deposits are shown, and the payment form pays from the one
 * picked, with no bank's page; the payment stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentFormSelectingDepositPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun theDepositPickedBecomesThePaymentFormsAndIsShownPickedAgain() {
        val countryLogic = CountryLogicImpl(
            standIn.apiEndpoint, standIn.clubPrefs, MoneyFormatFactoryImpl(standIn.context), AccountPrefsImpl(standIn.context)
        )
        // Built on the CountryLogicImpl above, which the selection presenter also receives.
        val paymentLogic = PaymentLogicImpl(standIn.serverApi, countryLogic)
        val argsStorage = ArgsStorageImpl.inMemory()
        val resultStorage = ResultStorageImpl()
        // A purchase of sku2 at price3 in club 1, stored once and loaded by both presenters
        // through paramId.
        val paramId = argsStorage.putArgs(PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_SKU, "sku2", "price3", clubId = "1")).toBlocking().first()
        val view = object : PaymentFormSelectingDepositView {
            // The latest deposits with the id marked selected; reset to null before the second
            // load so await sees only fresh data.
            @Volatile var shown: Pair<List<PaymentFormSelectingDepositView.Deposit>, String>? = null
            @Volatile var selected: Boolean? = null
            override fun showDeposits(deposits: List<PaymentFormSelectingDepositView.Deposit>, selectedId: String) {
                shown = deposits to selectedId
            }
            override fun onDepositSelected() { selected = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        val presenter = PaymentFormSelectingDepositPresenterImpl(
            standIn.accountLogic(), paymentLogic, countryLogic, argsStorage, resultStorage, stub()
        ).apply { attach(view) }
        presenter.loadData(paramId)
        // first throws if no deposit has the id "d1".
        val deposit = await { view.shown }.first.first { it.id == "d1" }
        assertEquals("Личный счёт", deposit.name)
        presenter.onDepositClicked("d1")
        // The pick must be confirmed through onDepositSelected before the form loads, so the form
        // finds it in paymentLogic.
        await { view.selected }

        val form = PaymentFormRecord()
        val formPresenter = PaymentFormPresenterImpl(standIn.accountLogic(), paymentLogic, standIn.franchisePrefs, argsStorage, resultStorage, stub())
            .apply { attach(form) }
        formPresenter.loadData(paramId)
        // The form shows 900 and the deposit as the payment way.
        assertEquals("Разовое посещение, ${MoneyFormat("₽", Locale.getDefault()).format(900)}, С депозита, promo true", form.next())
        formPresenter.onPayClicked()
        // Paying from the deposit reports a result at once with no bank page, and its text is the
        // unpaid message.
        assertEquals("result Не оплачено", form.next())
        val paymentId = paymentLogic.observeModel().toBlocking().first().transfer!!.paymentId
        // The server's copy of the payment names d1 as its deposit.
        assertEquals("d1", standIn.server.payment(paymentId)["depositId"].asString)

        // Cleared so that await returns only after the second load has shown deposits.
        view.shown = null
        presenter.loadData(paramId)
        // The second element is the selected id, still d1 after the payment.
        assertEquals("d1", await { view.shown }.second)
    }
}
