package com.elsanor.mobifitnessdemo.android.integration.platform

import android.app.Activity
import android.content.Intent
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager

/**
 * Stand-in for the platform payment (Google Pay), which is a billing service and is not rebuilt
 * here: it is never ready and supports no method, so the payment form offers the bank's page
 * instead, and nothing is ever paid through it.
 */
class PlatformPaymentManager : PaymentManager {

    override fun preparePlatformPay(onReady: (Boolean) -> Unit, onError: (Exception) -> Unit) = onReady(false)

    override fun createPaymentsClient(activity: Activity): Boolean = false

    override fun performPayment(
        activity: Activity,
        requestCode: Int,
        orderId: String,
        properties: PaymentManager.PaymentProperties,
        callback: ((Int, String) -> Unit)?
    ) {
        callback?.invoke(PaymentManager.ERROR_WRONG_PROPERTIES, orderId)
    }

    override fun onPaymentFinished(
        requestCode: Int,
        intent: Intent,
        onSuccess: (() -> Unit)?,
        onError: ((Int) -> Unit)?,
        onFail: ((declineCause: String?) -> Unit)?
    ) {
        onFail?.invoke(null)
    }

    override fun getSupportedMethods(): Set<String> = emptySet()
}
