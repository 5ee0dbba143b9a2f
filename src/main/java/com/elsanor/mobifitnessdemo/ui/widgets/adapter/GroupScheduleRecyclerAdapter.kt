/*
 * Shows schedule items framed by a header row and a footer row, so adapter positions run one ahead
 * of item indexes. With 3 items the count is 5: position 0 is the header, positions 1 to 3 map to
 * items[0] to items[2], and position 4 is the footer. An empty list shows no rows at all, not even
 * header and footer. Item holders read data and report clicks through this adapter, so they always
 * see the current list.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleItemViewHolder

class GroupScheduleRecyclerAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    private val spellingResProvider: () -> SpellingResHelper,
    private val onClickListener: (String) -> Unit
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    var items: List<ScheduleViewState.Item> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows; nothing is diffed.
            notifyDataSetChanged()
        }

    private val viewTypeHeader = 1
    private val viewTypeItem = 2
    private val viewTypeFooter = 3

    /**
     * The count is either 0 or at least 3, so the header and footer checks never hit the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> viewTypeHeader
            itemCount - 1 -> viewTypeFooter
            else -> viewTypeItem
        }
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            viewTypeHeader -> layoutIds.first
            viewTypeItem -> layoutIds.second
            viewTypeFooter -> layoutIds.third
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return if (this.items.isEmpty()) 0 else this.items.size + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        return if (viewType == viewTypeHeader || viewType == viewTypeFooter) {
            SimpleRecyclerViewHolder(createDesignView(parent, viewType))
        } else if (viewType == viewTypeItem) {
            // Method references, not the list, are handed over, so the holder reads items through
            // the position shift at bind time.
            ScheduleItemViewHolder(
                createDesignView(parent, viewType),
                ::getItemData,
                spellingResProvider,
                ::onItemClicked
            )
        } else {
            // Only reached for a view type this adapter never returns; an empty View keeps the
            // call from failing.
            SimpleRecyclerViewHolder(View(parent.context))
        }
    }

    /**
     * Subtracts the header row: position 1 gives items[0].
     */
    private fun getItemData(position: Int): ScheduleViewState.Item = this.items[position - 1]

    private fun onItemClicked(position: Int) {
        val realPosition = position - 1
        // Position 0 is the header and gives -1 here, so no click is reported.
        if (realPosition < 0) {
            return // it's header
        }

        onClickListener.invoke(this.items[realPosition].id)
    }
}
