package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Loads drawables, tinted on request; a tinted one is a copy, so the shared one keeps its colour.
 */
class DrawableProcessor(private val context: Context) {

    fun getDrawable(@DrawableRes resId: Int): Drawable = ContextCompat.getDrawable(context, resId)!!

    fun getDrawableWithTint(@DrawableRes resId: Int, @ColorInt color: Int): Drawable =
        DrawableCompat.wrap(getDrawable(resId)).mutate().also { DrawableCompat.setTint(it, color) }
}
