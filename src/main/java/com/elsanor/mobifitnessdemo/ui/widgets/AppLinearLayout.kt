/*
 * Lets a LinearLayout take part in palette styling. Its only styled property is the background,
 * picked by the role the layout sets, and applyPalette repaints it from whichever palette it is
 * given.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * A LinearLayout whose background takes the palette role the layout picks (none by default).
 */
class AppLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ColorStyler.Styleable {

    private val roles = PaletteRoles(context, attrs, ColorPalette.NONE, ColorPalette.NONE)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        // schemeProperties is ignored; only the palette's background role matters here.
        roles.applyBackground(this, palette)
    }
}
