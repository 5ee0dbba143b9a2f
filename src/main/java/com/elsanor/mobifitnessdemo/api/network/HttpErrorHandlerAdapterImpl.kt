package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * Writes each API error to the log with its type and the server's code.
 */
class HttpErrorHandlerAdapterImpl : HttpErrorHandlerAdapter {

    override fun notifyException(exception: ApiException) {
        LogHelper.w(TAG, "${exception.errorType} (code ${exception.errorCode})", exception)
    }

    companion object {
        const val TAG = "HttpErrorHandler"
    }
}
