/*
 * Draws a text view with a one-dp line along its bottom edge. The line's paint starts in the
 * default palette's separator colour, and each applyPalette call first runs the parent's text
 * styling, then recolours the line and asks for a redraw.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * A tappable text field look: the text over a line in the separator colour.
 */
class AppUnderlinedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppTextView4(context, attrs) {

    /**
     * Starting from the default palette means the line is drawn correctly before any palette
     * arrives; the stroke width is one dp in pixels.
     */
    private val linePaint = Paint().apply {
        color = ColorPalette.DEFAULT.separator
        strokeWidth = resources.displayMetrics.density
    }

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        super.applyPalette(palette, schemeProperties)
        linePaint.color = palette.separator
        // Only onDraw reads the paint, so without invalidate the old colour would stay until the
        // next unrelated redraw.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moving up by half the stroke keeps the whole line inside the view, e.g. a height of 100
        // with a stroke of 3 draws at 98.5.
        val y = height - linePaint.strokeWidth / 2
        canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
    }
}
