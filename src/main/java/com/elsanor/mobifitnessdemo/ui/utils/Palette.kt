package com.elsanor.mobifitnessdemo.ui.utils

import android.view.View
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Paints this view tree in the provider's palette and gives the view back, so it chains after an
 * inflate.
 */
fun <T : View> T.withPalette(provider: ColorStyler.PaletteProvider): T = apply {
    ColorStyler.apply(this, provider.palette, provider.schemeProperties)
}
