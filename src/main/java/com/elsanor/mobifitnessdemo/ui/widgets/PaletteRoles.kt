package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.withStyledAttributes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette

/**
 * The two palette roles of an App view, as ColorPalette ids: its own colour (text, tint or fill)
 * and its background. Each view gives its defaults; a layout picks others with app:paletteColor
 * and app:paletteBackground. ColorPalette.NONE leaves that colour as the layout set it.
 */
class PaletteRoles(context: Context, attrs: AttributeSet?, color: Int, background: Int) {
    var color = color
        private set
    var background = background
        private set

    init {
        context.withStyledAttributes(attrs, R.styleable.AppPaletteView) {
            this@PaletteRoles.color = getInt(R.styleable.AppPaletteView_paletteColor, color)
            this@PaletteRoles.background = getInt(R.styleable.AppPaletteView_paletteBackground, background)
        }
    }

    fun applyBackground(view: View, palette: ColorPalette) {
        palette.applyValidColor(background) { view.setBackgroundColor(it) }
    }
}
