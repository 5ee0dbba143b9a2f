/*
 * Tints an image view from a palette: the roles read from the layout pick which palette colour
 * becomes the image tint and which, if any, fills the background. Each call to applyPalette sets
 * both again.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * An icon tinted in the palette's icon colour unless the layout picks another role.
 */
open class AppIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), ColorStyler.Styleable {

    /**
     * Open and protected, so subclasses read the same roles; the defaults are the icon colour for
     * the tint and no background role.
     */
    protected val roles = PaletteRoles(context, attrs, ColorPalette.ICON, ColorPalette.NONE)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        palette.applyValidColor(roles.color) { ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(it)) }
        roles.applyBackground(this, palette)
    }
}
