/*
 * Runs the gift certificate presenter with a logged-in StandIn whose main thread queues work as a
 * device would, draining the Robolectric main looper while waiting for each view callback. The
 * steps depend on server state and must stay in this order. An unknown code errors, then a padded
 * code is found, then activation succeeds and adds a gift service. After that, the same code reads
 * as used and a second activation is refused. Volatile fields on the view carry each callback's
 * value back to the waiting test thread.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.database.CertificateStatus
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.GiftCertificateLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.PurchaseLogicImpl
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.useTheMainLooper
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
import org.robolectric.shadows.ShadowLooper

/**
 * A gift certificate is found by its code, activated once, and then shows as used; the view hears
 * of each on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class CheckGiftCertificatePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply {
        logIn()
        // the main thread as on a device: what is handed to it waits for its looper
        useTheMainLooper()
    }

    @After
    fun stop() = standIn.stop()

    /**
     * Before take is read, all tasks queued on the main looper are run, so callbacks posted there
     * have a chance to fire. A null from take means the callback has not run yet.
     */
    private fun <T : Any> onMainThread(take: () -> T?) = await { ShadowLooper.idleMainLooper(); take() }

    @Test
    fun certificateIsActivatedOnceAndAWrongOrUsedCodeIsRefused() {
        val presenter = CheckGiftCertificatePresenterImpl(standIn.accountLogic(), GiftCertificateLogicImpl(standIn.serverApi),
            stub<FranchisePrefs>("getCurrency" to { Currency("RUB", "", "₽") }))
        val view = object : CheckGiftCertificateView {
            @Volatile var shown: Pair<GiftCertificate, String>? = null
            @Volatile var activated: Boolean? = null
            @Volatile var error: Throwable? = null
            override fun showCertificate(certificate: GiftCertificate, currencySign: String) { shown = certificate to currencySign }
            // Records whether the callback ran on the main thread, not merely that it ran; the
            // assert below needs true.
            override fun onCertificateActivated() { activated = Looper.getMainLooper().isCurrentThread }
            override fun onError(throwable: Throwable) { error = throwable }
        }
        presenter.attach(view)
        presenter.checkCertificate("NO-SUCH", "")
        // The refusal reaches the view as an ApiException whose errorData values hold the server's
        // message.
        assertEquals(listOf("Нет такого сертификата"), (onMainThread { view.error } as ApiException).errorData.values.toList())

        // The spaces around the code must not stop the lookup from finding the certificate.
        presenter.checkCertificate(" GIFT-2025 ", "")
        val (certificate, sign) = onMainThread { view.shown }
        assertEquals("₽", sign)
        assertEquals("2030-12-31", certificate.finishedAt)
        assertTrue(certificate.canBeActivated)

        val done = AtomicBoolean()
        // This lambda is separate from the view's onCertificateActivated. It must also run on the
        // main thread, and the wait below holds until it reports true.
        presenter.activateCertificate { done.set(Looper.getMainLooper().isCurrentThread) }
        assertTrue(onMainThread { view.activated })
        // the sheet's loader is hidden once the request ends
        onMainThread { done.get().takeIf { it } }
        // Activation shows up in the service list, where the gift pool service now appears.
        val services = PurchaseLogicImpl(standIn.serverApi, stub(), standIn.apiEndpoint).getAllServices("").toBlocking().first()
        assertTrue(services.any { it.getTitle() == "Бассейн 1 месяц (подарок)" })

        // Cleared so the wait below sees only the result of the next lookup, not the earlier one.
        view.shown = null
        presenter.checkCertificate("GIFT-2025", "")
        assertEquals(CertificateStatus.USED, onMainThread { view.shown }.first.status)
        assertFalse(view.shown!!.first.canBeActivated)
        // Cleared for the same reason, so the second activation's refusal is the error compared.
        view.error = null
        presenter.activateCertificate {}
        assertEquals(listOf("Сертификат уже использован"), (onMainThread { view.error } as ApiException).errorData.values.toList())
    }
}
