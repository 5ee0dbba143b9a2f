package com.elsanor.mobifitnessdemo.utils

import androidx.core.graphics.ColorUtils

object ThemeUtils {
    /**
     * Lays the (translucent) overlay over the opaque base colour, e.g. a black overlay at alpha 0x33
     * darkens the base by a fifth.
     */
    fun mixColors(base: Int, overlay: Int): Int = ColorUtils.compositeColors(overlay, base)
}
