/*
 * Shows the section title that dataProvider returns for the bound position. A blank title hides
 * the text with INVISIBLE instead of GONE, so the header keeps its space in the layout.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class SalonRecordTimeHeaderViewHolder(
    view: View,
    private val dataProvider: (Int) -> String,
) : SimpleSectionViewHolder(view) {

    private val titleView = itemView.findViewById<TextView>(R.id.salonRecordTimeSlotsHeaderTitleView)

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val title = dataProvider(position)
        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    }
}
