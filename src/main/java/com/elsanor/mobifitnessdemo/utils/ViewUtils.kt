/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context

object ViewUtils {
    /**
     * Screen width in pixels.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
