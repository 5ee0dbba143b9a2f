package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * Paints a view tree in a palette: every view below the root that is Styleable takes the colours
 * of its roles. The palette is kept on the root, so getPalette finds it from any view below.
 */
object ColorStyler {

    /**
     * Gives the palette a screen, or the whole app, paints its views with.
     */
    interface PaletteProvider {
        val palette: ColorPalette

        /**
         * The scheme's button radius; null keeps the radius the layouts give.
         */
        val schemeProperties: SchemeProperties?
            get() = null
    }

    /**
     * A view that takes its colours from the palette roles it was given.
     */
    interface Styleable {
        fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?)
    }

    private val defaultProvider = object : PaletteProvider {
        override val palette = ColorPalette.DEFAULT
    }

    fun apply(rootView: View, colorPalette: ColorPalette, schemeProperties: SchemeProperties?) {
        rootView.setTag(R.id.colorStylerPalette, colorPalette)
        paint(rootView, colorPalette, schemeProperties)
    }

    private fun paint(view: View, palette: ColorPalette, schemeProperties: SchemeProperties?) {
        (view as? Styleable)?.applyPalette(palette, schemeProperties)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                paint(view.getChildAt(i), palette, schemeProperties)
            }
        }
    }

    /**
     * The palette last applied to the view or to the nearest of its parents; without one, the
     * palette of the view's context.
     */
    fun getPalette(view: View): ColorPalette =
        generateSequence(view) { it.parent as? View }
            .firstNotNullOfOrNull { it.getTag(R.id.colorStylerPalette) as? ColorPalette }
            ?: paletteProvider(view.context).palette

    /**
     * The nearest PaletteProvider in the context's chain (a screen that provides one), else the
     * default palette.
     */
    fun paletteProvider(context: Context): PaletteProvider =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<PaletteProvider>()
            .firstOrNull()
            ?: defaultProvider
}
