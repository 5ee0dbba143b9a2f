package com.elsanor.mobifitnessdemo.utils

import android.content.Context

/**
 * Holds the application context for the helpers that take none (e.g. Utils.hasNetworkConnection).
 * The application calls init once in onCreate.
 */
object Prefs {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
