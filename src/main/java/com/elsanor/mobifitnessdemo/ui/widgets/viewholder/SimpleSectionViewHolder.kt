package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder of a sectioned list: a section header is bound by position, an item by its section
 * (row) and its place in it (column), which the holder keeps for click listeners set once.
 */
open class SimpleSectionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {

    var sectionPosition: Int = RecyclerView.NO_POSITION
        private set
    var itemPosition: Int = RecyclerView.NO_POSITION
        private set

    open fun applyData(section: Int, item: Int) {
        sectionPosition = section
        itemPosition = item
    }
}
