package com.elsanor.mobifitnessdemo.ui.widgets.resources

import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * The application's resources with every drawable id passed through the mapper first, so a
 * pack's drawable is loaded in place of the base one.
 */
@Suppress("DEPRECATION")
class ResourcesWrapper(
    base: Resources,
    private val drawableResMapper: DrawableResMapper
) : Resources(base.assets, base.displayMetrics, base.configuration) {

    override fun getDrawable(id: Int, theme: Theme?): Drawable {
        return super.getDrawable(drawableResMapper.getRealResId(id), theme)
    }
}
