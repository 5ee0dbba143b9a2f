package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * A line in the palette's separator colour; a layout may pick the spacer or another role.
 */
class AppDivider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ColorStyler.Styleable {

    private val roles = PaletteRoles(context, attrs, ColorPalette.NONE, ColorPalette.SEPARATOR)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        roles.applyBackground(this, palette)
    }
}
