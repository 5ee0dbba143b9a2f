/*
 * Checks a gift certificate over its life on the server. It can be activated when first checked,
 * activation succeeds, and a second check reports it as USED and no longer activatable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.database.CertificateStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftCertificateLogicImplTest {
    /**
     * Logged in while the instance is built and before the logic is made, so every call runs as
     * the seed's customer.
     */
    private val standIn = StandIn(ApplicationProvider.getApplicationContext()).apply { logIn() }
    private val logic = GiftCertificateLogicImpl(standIn.serverApi)

    @After
    fun stop() = standIn.stop()

    @Test
    fun certificateIsActivatedOnce() {
        val certificate = logic.checkCertificate("GIFT-2025", "").toBlocking().first()
        assertTrue(certificate.canBeActivated)
        assertEquals(30, certificate.composition.single().service.length)

        assertTrue(logic.activateCertificate("GIFT-2025", "").toBlocking().first())
        val used = logic.checkCertificate("GIFT-2025", "").toBlocking().first()
        assertFalse(used.canBeActivated)
        assertEquals(CertificateStatus.USED, used.status)
    }
}
