package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException

/**
 * Hears of every API error that the endpoints raise, wherever it happens in the app.
 */
interface HttpErrorHandlerAdapter {
    fun notifyException(exception: ApiException)
}
