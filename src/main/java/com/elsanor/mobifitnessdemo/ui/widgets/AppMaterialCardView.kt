/*
 * Colours a Material card from a palette. Only the background role is used (card background by
 * default), and it goes through setCardBackgroundColor rather than setBackgroundColor, which would
 * replace the card's own rounded background.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.google.android.material.card.MaterialCardView

/**
 * A card in the palette's card background unless the layout picks another role.
 */
class AppMaterialCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs), ColorStyler.Styleable {

    private val roles = PaletteRoles(context, attrs, ColorPalette.NONE, ColorPalette.BACKGROUND_CARD)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        // Unlike most App views here, this does not call roles.applyBackground, and the colour
        // role is never read.
        palette.applyValidColor(roles.background) { setCardBackgroundColor(it) }
    }
}
