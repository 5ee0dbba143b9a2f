/*
 * Binds a customer row by position: each bind asks dataProvider for the view model, and a click
 * reports the row's position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CustomerListItemViewModel

/**
 * A customer row of CustomerListItemRecyclerAdapter, in either its normal or its selected layout.
 */
class CustomerListItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> CustomerListItemViewModel,
    onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.customerListItemTitleView)
    private val subtitleView = view.findViewById<TextView>(R.id.customerListItemSubtitleView)

    init {
        // adapterPosition is read when the click happens, so it gives the row's current place, or
        // NO_POSITION if the adapter's data changed and layout has not caught up.
        view.setOnClickListener { onClickListener(adapterPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider(position)
        titleView.setTextOrHide(item.title)
        subtitleView.setTextOrHide(item.subtitle)
    }
}
