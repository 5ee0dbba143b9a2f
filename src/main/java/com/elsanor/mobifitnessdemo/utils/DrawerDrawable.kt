/*
 * Draws a menu icon, then, only when showBadge is set, a badge dot; bounds, size and alpha are
 * passed through to the icon.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A menu icon with an optional badge: a dot in the badge colour at the icon's top right corner,
 * e.g. to mark an active filter.
 */
class DrawerDrawable(
    context: Context,
    @DrawableRes iconRes: Int,
    @ColorInt badgeColor: Int,
    private val showBadge: Boolean = false
) : Drawable() {

    /**
     * mutate() gives the icon its own state, so bounds and alpha set here leave other users of the
     * resource untouched.
     */
    private val icon: Drawable = ContextCompat.getDrawable(context, iconRes)!!.mutate()
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = badgeColor }

    override fun onBoundsChange(bounds: Rect) {
        icon.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        icon.draw(canvas)
        if (showBadge) {
            // A sixth of the width, centred one radius in from the right and top edges so the dot
            // touches both; e.g. 48 px bounds give radius 8 centred at (right - 8, top + 8).
            val radius = bounds.width() / 6f
            canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, badgePaint)
        }
    }

    override fun getIntrinsicWidth() = icon.intrinsicWidth

    override fun getIntrinsicHeight() = icon.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        icon.alpha = alpha
        badgePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // The filter tints only the icon; the badge keeps its colour.
        icon.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
