/*
 * Checks the payment variant picker against StandIn's server. PaymentLogicImpl first sets up a
 * deposit payment model for 500. The presenter then loads the variants into a recording view. A
 * click on one variant both notifies the view and stores the pick in the payment model. The same
 * paymentLogic instance is handed to the presenter, so the final observeModel read sees what the
 * presenter wrote there.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PaymentLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFormSelectingVariantPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun theWaysTheServerNamesAreShownAndTheOnePickedBecomesTheModels() {
        val paymentLogic = PaymentLogicImpl(standIn.serverApi, stub())
        // Blocking on first() finishes the model's setup before the presenter is created and asked
        // to load.
        paymentLogic.initPaymentModel(PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_DEPOSIT, "d1", amount = 500.0)).toBlocking().first()
        // The fields are volatile because the test thread reads them while the presenter may call
        // the view from another thread.
        val view = object : PaymentFormSelectingVariantView {
            @Volatile var variants: Map<String, String>? = null
            @Volatile var selected: Boolean? = null
            override fun showVariants(variants: Map<String, String>) { this.variants = variants }
            override fun onVariantSelected() { selected = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        // The stub() arguments fill dependencies this flow is not expected to call.
        PaymentFormSelectingVariantPresenterImpl(standIn.accountLogic(), paymentLogic, stub(), stub(), stub()).apply {
            attach(view)
            loadData()
            // a deposit is not topped up from a deposit
            assertEquals(mapOf("card" to "Банковская карта", "sbp" to "СБП"), await { view.variants })
            onVariantClicked("sbp")
            assertEquals(true, await { view.selected })
        }
        // The pick made in the presenter is read back from the logic's model, not from the view.
        assertEquals("sbp", paymentLogic.observeModel().toBlocking().first().selection?.id)
    }
}
