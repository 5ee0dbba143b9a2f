/*
 * Shows three-text rows taken from a lambda that is called again on each count and bind, so the
 * caller can change the list and notify without handing over a new one. Each holder reads its row
 * by position when bound and hides empty texts. The optional click callback receives the holder's
 * dataPosition.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A plain list whose rows are a title, a subtitle and a value, read through rows on every bind;
 * a tap hands the row's position to onClick. Blank texts are hidden.
 */
class TextRowsRecyclerAdapter(
    paletteProvider: ColorStyler.PaletteProvider?,
    private val rows: () -> List<Row>,
    private val onClick: ((Int) -> Unit)? = null
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    /**
     * Subtitle and value default to empty, which setTextOrHide turns into hidden views.
     */
    data class Row(val title: String, val subtitle: String = "", val value: String = "")

    override fun getLayoutId(viewType: Int) = R.layout.design_text_row_item

    override fun getItemCount() = rows().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : SimpleRecyclerViewHolder(createDesignView(parent, viewType)) {
            private val titleView: TextView = itemView.findViewById(R.id.rowTitleView)
            private val subtitleView: TextView = itemView.findViewById(R.id.rowSubtitleView)
            private val valueView: TextView = itemView.findViewById(R.id.rowValueView)

            init {
                // With no onClick the rows get no click listener at all.
                onClick?.let { click -> itemView.setOnClickListener { click(dataPosition) } }
            }

            override fun applyPosition(position: Int) {
                super.applyPosition(position)
                // rows() is called again on every bind, so the list it returns must still match
                // the count last reported.
                val row = rows()[position]
                titleView.setTextOrHide(row.title)
                subtitleView.setTextOrHide(row.subtitle)
                valueView.setTextOrHide(row.value)
            }
        }
}
