package com.elsanor.mobifitnessdemo.database

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A gift certificate found by its code. The dates are display text. It travels in a Bundle as its
 * JSON form.
 */
data class GiftCertificate(
    val title: String = "",
    val type: CertificateType = CertificateType.SERVICE,
    val status: CertificateStatus = CertificateStatus.NOT_ACTIVE,
    val composition: List<Composition> = emptyList(),
    val canBeActivated: Boolean = false,
    val usedAt: String? = null,
    val refundAt: String? = null,
    val finishedAt: String? = null
) : Parcelable {

    /**
     * What one certificate part grants: a service for length days, or an amount of money.
     */
    data class Composition(
        val service: Service = Service(),
        val money: Money = Money()
    )

    data class Service(val title: String = "", val length: Int = 0)

    data class Money(val amount: Double = 0.0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCertificate> {
            override fun createFromParcel(source: Parcel): GiftCertificate =
                Gson().fromJson(source.readString(), GiftCertificate::class.java)

            override fun newArray(size: Int) = arrayOfNulls<GiftCertificate>(size)
        }
    }
}
