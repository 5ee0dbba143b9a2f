package com.elsanor.mobifitnessdemo.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {
    private const val TAG = "IntentUtils"
    /**
     * The bank returns to the app with a link such as "<scheme>://payment_result?method=sbp".
     */
    private const val HOST_PAYMENT_RESULT = "payment_result"
    private const val PARAM_METHOD = "method"

    /**
     * Opens the url in a browser or another app that views it; a blank url or no such app does
     * nothing.
     */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            LogHelper.w(TAG, "No app to open $url", e)
        }
    }

    fun isExternalBankPaymentResult(uri: Uri): Boolean = uri.host == HOST_PAYMENT_RESULT

    fun getExternalBankMethod(uri: Uri): String? = uri.getQueryParameter(PARAM_METHOD)
}
