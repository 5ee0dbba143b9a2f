/*
 * Styles a Material button from a palette and scheme settings. Text colour and fill come from
 * roles the layout may override, while border and icon colours always come from the palette's
 * fixed button fields. The corner radius follows the scheme when one is given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.google.android.material.button.MaterialButton

/**
 * A button in the palette's button colours (text, fill, border, icon), with the scheme's corner
 * radius in dp.
 */
class AppMaterialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs), ColorStyler.Styleable {

    private val roles = PaletteRoles(context, attrs, ColorPalette.BUTTON_TEXT, ColorPalette.BUTTON_BACKGROUND)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        palette.applyValidColor(roles.color) { setTextColor(it) }
        palette.applyValidColor(roles.background) { backgroundTintList = ColorStateList.valueOf(it) }
        // Border and icon tint are set on every call, with no role that can leave them as the
        // layout set them.
        strokeColor = ColorStateList.valueOf(palette.buttonBorder)
        iconTint = ColorStateList.valueOf(palette.buttonIcon)
        // buttonsRadius is in dp and density turns it into pixels, truncated by toInt, e.g. 3 dp
        // at density 2.75 is 8.25, so 8 px. With null scheme properties the radius stays as it
        // was.
        schemeProperties?.let { cornerRadius = (it.buttonsRadius * resources.displayMetrics.density).toInt() }
    }
}
