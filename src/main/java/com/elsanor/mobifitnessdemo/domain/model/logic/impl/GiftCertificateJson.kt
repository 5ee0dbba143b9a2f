package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.CertificateStatus
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * A gift certificate as the server sends it: type "service" or "money", status as in
 * CertificateStatus in lower case ("not_active"), the dates as display text.
 */
class GiftCertificateJson(
    val title: String? = null,
    val type: String? = null,
    val status: String? = null,
    val composition: List<CompositionJson>? = null,
    val canBeActivated: Boolean? = null,
    val usedAt: String? = null,
    val refundAt: String? = null,
    val finishedAt: String? = null
) {
    class CompositionJson(val service: ServiceJson? = null, val money: MoneyJson? = null)

    class ServiceJson(val title: String? = null, val length: Int? = null)

    class MoneyJson(val amount: Number? = null)
}

fun JsonObject.toGiftCertificateJson(): GiftCertificateJson = Gson().fromJson(this, GiftCertificateJson::class.java)

fun GiftCertificateJson.toGiftCertificate() = GiftCertificate(
    title = title ?: "",
    type = CertificateType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: CertificateType.SERVICE,
    status = CertificateStatus.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
        ?: CertificateStatus.NOT_ACTIVE,
    composition = (composition ?: emptyList()).map {
        GiftCertificate.Composition(
            service = GiftCertificate.Service(it.service?.title ?: "", it.service?.length ?: 0),
            money = GiftCertificate.Money(it.money?.amount?.toDouble() ?: 0.0)
        )
    },
    // a certificate the server does not call activatable is only shown
    canBeActivated = canBeActivated == true,
    usedAt = usedAt,
    refundAt = refundAt,
    finishedAt = finishedAt
)
