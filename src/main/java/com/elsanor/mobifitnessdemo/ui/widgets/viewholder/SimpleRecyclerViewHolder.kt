package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide as setTextOrHideView

/**
 * A holder that is bound by position alone (applyPosition), or by position and item
 * (applyData). dataPosition is the position it was last bound to, for click listeners set once.
 */
open class SimpleRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var dataPosition: Int = RecyclerView.NO_POSITION
        private set

    open fun applyPosition(position: Int) {
        dataPosition = position
    }

    open fun applyData(position: Int, item: Any?) {
        dataPosition = position
    }

    protected fun <T : TextView> T.setTextOrHide(text: CharSequence?): T = setTextOrHideView(text)
}
