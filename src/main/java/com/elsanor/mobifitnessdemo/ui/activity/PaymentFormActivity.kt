/*
 * Runs a modal payment form built around one "payment_mixed" component identified by a param id.
 * Links recognised as external bank payment results are handled at two points. When such a link
 * starts this activity, onInjectionFinished restarts the app from the splash screen in a new task
 * and finishes this activity. When it reaches a running instance through onNewIntent, the
 * PaymentFormFragment is told that the payment succeeded.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.ui.common.provideComponentsInfo
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.putParamId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFormActivity : Hilt_PaymentFormActivity() {

    override fun getActivityTitle(): String = super.getActivityTitle() ?: getString(R.string.payment_form_title)

    override fun onInjectionFinished() {
        super.onInjectionFinished()
        val data = intent?.data?.toString()
        if (!data.isNullOrEmpty()) {
            val uri = Uri.parse(data)
            // This check runs only for a launch intent with non-empty data; other launches keep
            // the form open.
            if (IntentUtils.isExternalBankPaymentResult(uri)) {
                // Restart the app from the splash screen
                startActivity(SplashActivity.createNewTaskIntent(this))
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent?.data?.toString()
        LogHelper.d(TAG, "onNewIntent. Data: $data")
        if (intent != null && intent.data != null) {
            val uri = Uri.parse(intent.data.toString())
            if (IntentUtils.isExternalBankPaymentResult(uri)) {
                val paymentFormFragment = findComponentOfType<PaymentFormFragment>()
                // A link without a bank method passes an empty string. If no PaymentFormFragment
                // is among the components, the result is dropped.
                paymentFormFragment?.onExternalBankPaymentSucceed(IntentUtils.getExternalBankMethod(uri) ?: "")
            } else {
                // Links that aren't bank payment results are only logged, and the form stays as it
                // is.
                LogHelper.d(TAG, "onNewIntent. Fail to handle Payment deepLink: $intent, with data: ${intent.data?.toString()}")
            }
        }
    }

    override fun getScreenName(): String = "payment_mixed"

    override fun isModal(): Boolean = true

    companion object {
        const val TAG = "PaymentFormActivity"
        fun createIntent(context: Context, paramId: String): Intent {
            // The component key matches getScreenName, and its bundle carries paramId for the
            // form.
            return Intent(context, PaymentFormActivity::class.java).provideComponentsInfo(
                mapOf(
                    "payment_mixed" to Bundle().putParamId(paramId)
                )
            )
        }
    }
}
