package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible

/**
 * Shows the text, or hides the view (GONE) when the text is null or empty. Gives the view back
 * for chaining.
 */
fun <T : TextView> T.setTextOrHide(text: CharSequence?): T = apply {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}

/**
 * Makes web addresses, e-mail addresses and phone numbers in the text tappable.
 */
fun <T : TextView> T.addLinks(): T = apply {
    LinkifyCompat.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
}
