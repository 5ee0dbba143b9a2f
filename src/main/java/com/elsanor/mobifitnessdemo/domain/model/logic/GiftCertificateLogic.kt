package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.GiftCertificate

import rx.Observable

/**
 * Looks a gift certificate up by its code and activates it for the customer.
 */
interface GiftCertificateLogic {

    fun checkCertificate(code: String, customerId: String): Observable<GiftCertificate>

    fun activateCertificate(code: String, customerId: String): Observable<Boolean>
}
