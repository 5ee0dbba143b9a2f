package com.elsanor.mobifitnessdemo.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log used across the app; a null message is logged as "null".
 */
object LogHelper {
    private const val TAG_DEBUG = "Debug"

    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun i(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    fun w(tag: String, message: String?, throwable: Throwable? = null) {
        Log.w(tag, message.toString(), throwable)
    }

    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.toString(), throwable)
    }

    /**
     * Logs a caught exception with its stack trace instead of dropping it.
     */
    fun printStackTrace(throwable: Throwable) {
        Log.e(TAG_DEBUG, throwable.message.toString(), throwable)
    }

    /**
     * Debug dumps such as account balance and customer data.
     */
    fun writeDebug(message: String?) {
        Log.d(TAG_DEBUG, message.toString())
    }
}
