/*
 * Renders one time-slot cell of a sectioned grid, addressed by row and column, in either a normal
 * or a selected style. Two title views hold the same text, and applyData shows exactly one of
 * them, chosen by isSelected for that cell.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeItemViewHolder(
    view: View,
    onClick: ((row: Int, column: Int) -> Unit)?,
    private val dataProvider: (row: Int, column: Int) -> String,
    private val isSelected: (row: Int, column: Int) -> Boolean,
) : SimpleSectionViewHolder(view) {

    private val titleView = itemView.findViewById<TextView>(R.id.salonRecordTimeSlotsItemTitleView)
    private val selectedTitleView =
        itemView.findViewById<TextView>(R.id.salonRecordTimeSlotsItemSelectedTitleView)

    init {
        // sectionPosition and itemPosition are read when the click happens, so the reported cell
        // follows whatever the holder is currently bound to.
        onClick?.also {
            // Same click handler for the whole item and both title variants
            val listener: (View) -> Unit = { _ -> it(sectionPosition, itemPosition) }
            itemView.setOnClickListener(listener)
            titleView.setOnClickListener(listener)
            selectedTitleView.setOnClickListener(listener)
        }
    }

    override fun applyData(row: Int, column: Int) {
        super.applyData(row, column)

        val text = dataProvider(row, column)
        val selected = isSelected(row, column)

        titleView.text = text
        selectedTitleView.text = text

        titleView.isVisible = !selected
        selectedTitleView.isVisible = selected
        // A blank slot text makes the whole cell INVISIBLE, which keeps its place in the grid
        // while showing nothing.
        itemView.visibility = if (text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    }
}
