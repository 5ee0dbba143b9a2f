/*
 * Checks the promo code presenter for the payment form whose id is passed to loadData. An accepted
 * code goes into a ResultStorageImpl under PromoCodeEditPresenter.resultKey of that id, which the
 * test reads back after confirming. The test runs under a plain Application through Config.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.datasource.ResultStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.mvp.presenter.PromoCodeEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PromoCodeEditView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A promo code entered for a payment: a blank one is refused, a code goes back to the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeEditPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun aBlankCodeIsRefusedAndACodeIsHandedToThePaymentForm() {
        val resultStorage = ResultStorageImpl()
        val view = object : PromoCodeEditView {
            @Volatile var shown: String? = null
            @Volatile var confirmed: Boolean? = null
            // Read right after onConfirmClicked with no await, so a blank code must be reported
            // before that call returns.
            var empty = 0
            override fun showPromoCode(promoCode: String) { shown = promoCode }
            override fun showPromoCodeEmpty() { empty++ }
            override fun onPromoCodeConfirmed() { confirmed = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        PromoCodeEditPresenterImpl(standIn.accountLogic(), stub(), resultStorage).apply {
            attach(view)
            loadData("form1")
            // A form with no stored code shows an empty string.
            assertEquals("", await { view.shown })
            onConfirmClicked("  ")
            // "  " counts as blank: it reaches showPromoCodeEmpty once, and nothing is confirmed.
            assertEquals(1, view.empty)
            onConfirmClicked(" SPRING ")
            assertEquals(true, await { view.confirmed })
        }
        // " SPRING " is stored trimmed, as SPRING, under the key built from "form1".
        val code = resultStorage.getResult(PromoCodeEditPresenter.resultKey("form1"), "").toBlocking().first()
        assertEquals("SPRING", code)
    }
}
