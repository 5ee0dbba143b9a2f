package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * A check box drawn as a square: filled in the primary colour when checked, outlined in the icon
 * colour when not. A tap toggles it and tells the listener; setChecked from code does not, so a
 * screen can mirror its model without echoing it back.
 */
class AppIconCheckableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppIconView(context, attrs) {

    private var isChecked = false
    private var listener: ((Boolean) -> Unit)? = null
    private var palette = ColorPalette.DEFAULT

    init {
        setOnClickListener {
            setChecked(!isChecked)
            listener?.invoke(isChecked)
        }
        updateBox()
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
        updateBox()
    }

    fun setCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun applyPalette(palette: ColorPalette, schemeProperties: SchemeProperties?) {
        this.palette = palette
        roles.applyBackground(this, palette)
        updateBox()
    }

    private fun updateBox() {
        val density = resources.displayMetrics.density
        setImageDrawable(GradientDrawable().apply {
            setSize((18 * density).toInt(), (18 * density).toInt())
            cornerRadius = 2 * density
            if (isChecked) setColor(palette.primary) else setStroke((2 * density).toInt(), palette.icon)
        })
    }
}
