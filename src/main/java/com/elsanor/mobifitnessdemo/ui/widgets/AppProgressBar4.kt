/*
 * Tints a progress bar from a palette. The colour role, primary by default, goes to the
 * indeterminate tint, and the background role, none by default, goes to the background. Both are
 * applied on every applyPalette call.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * A progress spinner in the primary colour unless the layout picks another role.
 */
class AppProgressBar4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs), ColorStyler.Styleable {

    private val roles = PaletteRoles(context, attrs, ColorPalette.PRIMARY, ColorPalette.NONE)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        // Only the indeterminate drawable is tinted, so a determinate bar keeps its own colours.
        palette.applyValidColor(roles.color) { indeterminateTintList = ColorStateList.valueOf(it) }
        roles.applyBackground(this, palette)
    }
}
