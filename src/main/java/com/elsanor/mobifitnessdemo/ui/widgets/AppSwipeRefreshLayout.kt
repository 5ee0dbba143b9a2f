/*
 * Styles a pull-to-refresh layout from a palette. The colour role sets the spinner's colour, the
 * disc behind it always takes the card background, and the background role, none by default,
 * paints the layout itself.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Pull-to-refresh whose spinner is drawn in the primary colour on the card background.
 */
class AppSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs), ColorStyler.Styleable {

    /**
     * The colour role defaults to the SWIPE_BACKGROUND palette id, and that colour tints the
     * spinner, not the disc.
     */
    private val roles = PaletteRoles(context, attrs, ColorPalette.SWIPE_BACKGROUND, ColorPalette.NONE)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        palette.applyValidColor(roles.color) { setColorSchemeColors(it) }
        // The disc colour is set on every call, and no role changes it.
        setProgressBackgroundColorSchemeColor(palette.backgroundCard)
        roles.applyBackground(this, palette)
    }
}
