package com.elsanor.mobifitnessdemo.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elsanor.mobifitnessdemo.BuildConfig

object IntentUtils {
    private const val TAG = "IntentUtils"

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

    /**
     * The bank returns to the app with the deep link BuildConfig names, such as
     * "mobifitness://franchise/payment/external/bank?method=sbp".
     */
    fun isExternalBankPaymentResult(uri: Uri): Boolean =
        uri.scheme == BuildConfig.DEEP_LINK_SCHEME && uri.host == BuildConfig.DEEP_LINK_BASE &&
            uri.path == BuildConfig.DEEP_LINK_EXTERNAL_BANK

    fun getExternalBankMethod(uri: Uri): String? = uri.getQueryParameter(BuildConfig.EXTERNAL_BANK_METHOD_PARAM)
}
