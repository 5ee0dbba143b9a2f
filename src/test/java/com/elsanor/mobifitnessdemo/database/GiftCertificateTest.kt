/*
 * Checks that a GiftCertificate with a service composition and used status comes through a Bundle
 * written to a Parcel and read back, compared by equals.
 */
package com.elsanor.mobifitnessdemo.database

import android.os.Bundle
import androidx.core.os.BundleCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftCertificateTest {

    @Test
    fun certificateComesBackWholeFromAParceledBundle() {
        val certificate = GiftCertificate(
            title = "Spa day",
            type = CertificateType.SERVICE,
            status = CertificateStatus.USED,
            composition = listOf(GiftCertificate.Composition(GiftCertificate.Service("Massage", 30))),
            usedAt = "01.02.2025"
        )
        val bundle = Bundle().apply { putParcelable("certificate", certificate) }
        val parcel = android.os.Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinding to position 0 lets the Bundle be read from the start of what was written.
        parcel.setDataPosition(0)
        // The restored Bundle is given GiftCertificate's class loader so the certificate can be
        // unparceled from it.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = GiftCertificate::class.java.classLoader }

        assertEquals(certificate, BundleCompat.getParcelable(restored, "certificate", GiftCertificate::class.java))
        parcel.recycle()
    }
}
