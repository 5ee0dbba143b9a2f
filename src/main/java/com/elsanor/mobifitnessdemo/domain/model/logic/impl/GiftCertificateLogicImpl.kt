/*
 * Checks and activates gift certificates for a customer through the server API. A check maps the
 * response in two steps into a database GiftCertificate, while activation passes the server's
 * Boolean through unchanged.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic

import rx.Observable

class GiftCertificateLogicImpl(
    private val serverApi: ServerApi
) : GiftCertificateLogic {

    /**
     * The response is first converted to its JSON form, then to the database entity.
     */
    override fun checkCertificate(code: String, customerId: String): Observable<GiftCertificate> =
            serverApi.checkGiftCertificate(code, customerId)
                    .map { it.toGiftCertificateJson() }
                    .map { it.toGiftCertificate() }
                    .handleThreads()

    override fun activateCertificate(code: String, customerId: String): Observable<Boolean> =
            serverApi.activateGiftCertificate(code, customerId)
                    .handleThreads()

}
