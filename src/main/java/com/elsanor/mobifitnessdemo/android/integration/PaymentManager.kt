/*
 * Abstracts a platform payment flow. preparePlatformPay reports readiness asynchronously, and
 * performPayment starts a payment for an order under a request code. onPaymentFinished then reads
 * the returned Intent for that code and answers through optional success, error and failure
 * callbacks.
 */
package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import android.content.Intent

interface PaymentManager {

    fun preparePlatformPay(onReady: (Boolean) -> Unit, onError: (Exception) -> Unit)

    fun createPaymentsClient(activity: Activity): Boolean

    fun performPayment(
        activity: Activity,
        requestCode: Int,
        orderId: String,
        properties: PaymentProperties,
        callback: ((Int, String) -> Unit)? = null
    )

    fun onPaymentFinished(requestCode: Int, intent: Intent, onSuccess: (() -> Unit)? = null, onError: ((Int) -> Unit)? = null, onFail: ((declineCause: String?) -> Unit)? = null)

    fun getSupportedMethods(): Set<String>

    /**
     * Sealed, so every payment call carries a known provider's settings; GooglePay is the only
     * subtype declared here.
     */
    sealed class PaymentProperties {
        data class GooglePay(
            val merchantName: String,
            val priceCents: Long,
            val currencyCode: String,
            val countryCode: String,
            val gateway: String,
            val gatewayMerchantId: String
        ) : PaymentProperties()
    }

    interface PaymentProcessor {
        fun onPaymentFinished(requestCode: Int, intent: Intent)
    }

    companion object {
        /**
         * An Int error code, the same type that onError and callback receive.
         */
        const val ERROR_WRONG_PROPERTIES = 1
    }
}
