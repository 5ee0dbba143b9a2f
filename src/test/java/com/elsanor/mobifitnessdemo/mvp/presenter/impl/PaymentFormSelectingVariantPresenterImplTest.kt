package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
    fun theSuggestedWaysAreShownAndPickingOneEndsTheStep() {
        val view = object : PaymentFormSelectingVariantView {
            @Volatile var ids: List<String>? = null
            @Volatile var selected: Boolean? = null
            override fun showVariants(ids: List<String>) { this.ids = ids }
            override fun onVariantSelected() { selected = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        PaymentFormSelectingVariantPresenterImpl(
            standIn.accountLogic(), PaymentLogicImpl(standIn.serverApi, stub()), stub(), stub(), stub()
        ).apply {
            attach(view)
            loadData()
            // the bank is not rebuilt: no way to pay is suggested
            assertEquals(emptyList<String>(), await { view.ids })
            onVariantClicked("card")
            assertEquals(true, await { view.selected })
        }
    }
}
