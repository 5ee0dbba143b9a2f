/*
 * Reads a Parcelable through the deprecated untyped Bundle getter, typed as the caller's T.
 */
package com.elsanor.mobifitnessdemo.utils

import android.os.Bundle
import android.os.Parcelable

object BundleCompat {
    @Suppress("DEPRECATION")
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String): T? = bundle.getParcelable(key)
}
