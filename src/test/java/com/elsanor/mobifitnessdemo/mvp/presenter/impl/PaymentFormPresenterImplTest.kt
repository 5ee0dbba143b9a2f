package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFormPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun theFormGetsReadyAndAPaymentStaysUnpaidThroughThePayButtonAndTheBanksReturn() {
        val argsStorage = ArgsStorageImpl.inMemory()
        val paramId = argsStorage.putArgs(PaymentModel.InitProperties()).toBlocking().first()
        val view = object : PaymentFormView {
            @Volatile var ready: Boolean? = null
            val results = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
            override fun onFormReady() { ready = true }
            override fun showPaymentResult(paid: Boolean) { results.add(paid) }
            override fun onError(throwable: Throwable) = throw throwable
        }
        PaymentFormPresenterImpl(
            standIn.accountLogic(), PaymentLogicImpl(standIn.serverApi, stub()), standIn.franchisePrefs,
            argsStorage, ResultStorageImpl(), stub()
        ).apply {
            attach(view)
            loadData(paramId)
            await { view.ready }
            onPayClicked()
            await { view.results.takeIf { it.size == 1 } }
            onExternalBankPaymentSucceed("sbp")
            assertEquals(listOf(false, false), await { view.results.takeIf { it.size == 2 } }.toList())
        }
    }
}
