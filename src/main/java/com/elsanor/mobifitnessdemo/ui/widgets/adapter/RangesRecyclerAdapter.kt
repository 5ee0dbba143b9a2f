package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * A list made of ranges one after another (a header, then the items...). Each range gives its
 * size, read on every call, and makes its holders; a holder is bound with its position inside its
 * range. The view type is the range's index.
 */
class RangesRecyclerAdapter(private val ranges: List<RangeItem>) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    class RangeItem(
        val sizeProvider: () -> Int,
        val viewFactory: (parent: ViewGroup, viewType: Int) -> SimpleRecyclerViewHolder
    )

    override fun getItemCount(): Int = ranges.sumOf { it.sizeProvider() }

    override fun getItemViewType(position: Int): Int = locate(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        ranges[viewType].viewFactory(parent, viewType)

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyPosition(locate(position).second)
    }

    /**
     * The index of the range holding the position, and the position inside that range.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        ranges.forEachIndexed { index, range ->
            val size = range.sizeProvider()
            if (position < start + size) return index to position - start
            start += size
        }
        throw IndexOutOfBoundsException("Position $position of $start")
    }
}
