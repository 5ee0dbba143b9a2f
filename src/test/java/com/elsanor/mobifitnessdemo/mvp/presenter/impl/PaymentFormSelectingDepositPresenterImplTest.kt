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
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactoryImpl
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A deposit picked for a payment: the deposits are shown, and the payment form pays from the one
 * picked.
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
        val paymentLogic = PaymentLogicImpl(standIn.serverApi, countryLogic)
        val argsStorage = ArgsStorageImpl.inMemory()
        val resultStorage = ResultStorageImpl()
        val paramId = argsStorage.putArgs(PaymentModel.InitProperties()).toBlocking().first()
        val view = object : PaymentFormSelectingDepositView {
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
        val deposit = await { view.shown }.first.first { it.id == "d1" }
        assertEquals("Личный счёт", deposit.name)
        presenter.onDepositClicked("d1")
        await { view.selected }

        val formView = object : PaymentFormView {
            @Volatile var ready: Boolean? = null
            override fun onFormReady() { ready = true }
            override fun showPaymentResult(paid: Boolean) = Unit
            override fun onError(throwable: Throwable) = throw throwable
        }
        PaymentFormPresenterImpl(standIn.accountLogic(), paymentLogic, standIn.franchisePrefs, argsStorage, resultStorage, stub())
            .apply { attach(formView) }
            .loadData(paramId)
        await { formView.ready }
        assertEquals("d1", paymentLogic.observeModel().toBlocking().first().deposit?.id)

        view.shown = null
        presenter.loadData(paramId)
        assertEquals("d1", await { view.shown }.second)
    }
}
