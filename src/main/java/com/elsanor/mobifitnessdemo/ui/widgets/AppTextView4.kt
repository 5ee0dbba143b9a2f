package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Text in the palette's primary text colour unless the layout picks another role; links take
 * the link colour and hints the faded one.
 */
open class AppTextView4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), ColorStyler.Styleable {

    protected val roles = PaletteRoles(context, attrs, ColorPalette.TEXT_PRIMARY, ColorPalette.NONE)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        palette.applyValidColor(roles.color) { setTextColor(it) }
        setLinkTextColor(palette.link)
        setHintTextColor(palette.textFade)
        roles.applyBackground(this, palette)
    }
}
