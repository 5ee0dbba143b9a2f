package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.CertificateStatus
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.GiftCertificateLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.await
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.stub
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.RobolectricTestRunner

/**
 * A gift certificate is found by its code, activated once, and then shows as used.
 */
@RunWith(RobolectricTestRunner::class)
class CheckGiftCertificatePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }

    @After
    fun stop() = standIn.stop()

    @Test
    fun certificateIsActivatedOnce() {
        val presenter = CheckGiftCertificatePresenterImpl(standIn.accountLogic(), GiftCertificateLogicImpl(standIn.serverApi),
            stub<FranchisePrefs>("getCurrency" to { Currency("RUB", "", "₽") }))
        val view = object : CheckGiftCertificateView {
            @Volatile var shown: Pair<GiftCertificate, String>? = null
            @Volatile var activated = false
            override fun showCertificate(certificate: GiftCertificate, currencySign: String) { shown = certificate to currencySign }
            override fun onCertificateActivated() { activated = true }
            override fun onError(throwable: Throwable) = throw throwable
        }
        presenter.attach(view)
        presenter.checkCertificate(" GIFT-2025 ", "")
        val (certificate, sign) = await { view.shown }
        assertEquals("₽", sign)
        assertTrue(certificate.canBeActivated)

        val done = AtomicBoolean()
        presenter.activateCertificate { done.set(true) }
        await { view.activated.takeIf { it } }
        // the sheet's loader is hidden once the request ends
        await { done.get().takeIf { it } }
        view.shown = null
        presenter.checkCertificate("GIFT-2025", "")
        assertEquals(CertificateStatus.USED, await { view.shown }.first.status)
        assertFalse(view.shown!!.first.canBeActivated)
    }
}
