package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Small read-only stars: the filled part in the primary colour, the rest in the separator colour.
 */
class AppCustomRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs, androidx.appcompat.R.attr.ratingBarStyleSmall), ColorStyler.Styleable {

    private val roles = PaletteRoles(context, attrs, ColorPalette.PRIMARY, ColorPalette.NONE)

    init {
        setIsIndicator(true)
    }

    /**
     * Shows value (in half steps) out of max stars.
     */
    fun setValue(max: Int, value: Float) {
        numStars = max
        // Two steps a star, so a value rounded to a half shows as it is.
        setMax(max * 2)
        rating = value
    }

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        palette.applyValidColor(roles.color) { progressTintList = ColorStateList.valueOf(it) }
        progressBackgroundTintList = ColorStateList.valueOf(palette.separator)
        roles.applyBackground(this, palette)
    }
}
