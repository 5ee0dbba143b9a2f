/*
 * Binds one text per row into a plain TextView row and calls onEndReached when the last row is
 * bound, so the caller can load the next page and notify. Count and text are lambdas, read again
 * on every call.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A visit a line; showing the last one asks for the next page.
 */
class VisitListAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val count: () -> Int,
    private val onEndReached: () -> Unit,
    private val text: (Int) -> String
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    override fun getLayoutId(viewType: Int) = R.layout.component_profile_visit_item

    override fun getItemCount() = count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleRecyclerViewHolder(createDesignView(parent, viewType))

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        (holder.itemView as TextView).text = text(position)
        // This runs on every bind of the last row, including rebinds, so onEndReached can be
        // called again while a page is already loading.
        if (position == itemCount - 1) onEndReached()
    }
}
