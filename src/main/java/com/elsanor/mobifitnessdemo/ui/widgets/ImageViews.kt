package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.ImageView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.application.GlideApp

/**
 * Loads the picture at the address, or hides the view (GONE) when there is none.
 */
fun ImageView.setImageUrlOrHide(url: String?) {
    isVisible = !url.isNullOrEmpty()
    if (!url.isNullOrEmpty()) GlideApp.with(this).load(url).into(this)
}
