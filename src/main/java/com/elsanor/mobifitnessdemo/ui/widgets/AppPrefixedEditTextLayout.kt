/*
 * Builds, in code, a horizontal row of two children, a prefix text and an edit field, and styles
 * both from the palette. The prefix wraps its text while the field takes the remaining width.
 * Callers hook taps on the prefix through setOnPrefixClickListener and can reach both views
 * directly through the public properties.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * An edit field after a tappable prefix, such as a phone number after its country code. Focus
 * asked of the layout goes to the field.
 */
class AppPrefixedEditTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ColorStyler.Styleable {

    val prefixView: TextView = AppCompatTextView(context)
    /**
     * The phone input type is fixed here, so every instance opens a phone keypad.
     */
    val fieldView: EditText = AppCompatEditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(prefixView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 makes the field fill whatever width the prefix leaves.
        addView(fieldView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnPrefixClickListener(listener: (View) -> Unit) {
        prefixView.setOnClickListener(listener)
    }

    /**
     * When something asks the layout for focus, for example a form moving to its next field, the
     * edit field takes it instead of the container, and the result is the field's own.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        fieldView.requestFocus(direction, previouslyFocusedRect)

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        prefixView.setTextColor(palette.textPrimary)
        fieldView.setTextColor(palette.textPrimary)
        fieldView.setHintTextColor(palette.textFade)
        // The tint recolours the field's background drawable in the primary colour;
        // schemeProperties is not used.
        ViewCompat.setBackgroundTintList(fieldView, ColorStateList.valueOf(palette.primary))
    }
}
