package com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware

import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R

/**
 * What tells a holder of a list drawn as cards how its card sits; the list's adapter gives it.
 */
interface CardAwareProvider

/**
 * A holder that draws itself as part of a card when it has a provider.
 */
interface CardAwareObserver {
    val cardAwareProvider: CardAwareProvider?
}

/**
 * Gives the view the margins of a card, each side overridable in pixels (e.g. bottom = 0 joins
 * it to the card below).
 */
fun View.applyCardMargins(
    left: Int = resources.getDimensionPixelSize(R.dimen.card_margin),
    top: Int = resources.getDimensionPixelSize(R.dimen.card_margin),
    right: Int = resources.getDimensionPixelSize(R.dimen.card_margin),
    bottom: Int = resources.getDimensionPixelSize(R.dimen.card_margin)
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
}
