/*
 * Stand-in for the Yandex MapKit SDK, which can't be had here (no registry serves it): only the
 * classes and members that YandexMapManager calls.
 */
package com.yandex.runtime.image

import android.graphics.Bitmap

class ImageProvider private constructor(val image: Bitmap) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap) = ImageProvider(bitmap)
    }
}
