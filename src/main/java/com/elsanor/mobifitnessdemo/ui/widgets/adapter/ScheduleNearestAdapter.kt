package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleItemViewHolder

/**
 * The nearest classes, day by day: each day is a header with the day's title, its classes and a
 * footer. layoutIds holds the header, item and footer layouts, in that order. The lambdas are read
 * on every call, so a notify is enough to show new days.
 */
class ScheduleNearestAdapter(
    paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    private val dayCountProvider: () -> Int,
    private val itemCountProvider: (day: Int) -> Int,
    private val headerTitleProvider: (day: Int) -> String,
    private val dataProvider: (day: Int, index: Int) -> ScheduleViewState.Item,
    private val spellingResProvider: () -> SpellingResHelper,
    private val onItemSelected: (day: Int, index: Int) -> Unit
) : BaseDesignRecyclerAdapter(false, paletteProvider) {

    private val viewTypeHeader = 1
    private val viewTypeItem = 2
    private val viewTypeFooter = 3

    /**
     * The day of a position and the place in it: -1 for the header, the day's item count for the
     * footer.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        var first = 0
        for (day in 0 until dayCountProvider()) {
            val rows = itemCountProvider(day) + 2
            if (position < first + rows) {
                return Pair(day, position - first - 1)
            }
            first += rows
        }
        throw IndexOutOfBoundsException("No row $position")
    }

    override fun getItemCount(): Int = (0 until dayCountProvider()).sumOf { itemCountProvider(it) + 2 }

    override fun getItemViewType(position: Int): Int {
        val (day, index) = locate(position)
        return when (index) {
            -1 -> viewTypeHeader
            itemCountProvider(day) -> viewTypeFooter
            else -> viewTypeItem
        }
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        viewTypeHeader -> layoutIds.first
        viewTypeItem -> layoutIds.second
        else -> layoutIds.third
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = createDesignView(parent, viewType)
        return when (viewType) {
            viewTypeHeader -> object : SimpleRecyclerViewHolder(view) {
                private val titleView = itemView.findViewById<TextView>(R.id.scheduleNearestHeaderTitleView)

                override fun applyPosition(position: Int) {
                    super.applyPosition(position)
                    titleView.setTextOrHide(headerTitleProvider(locate(position).first))
                }
            }
            viewTypeItem -> ScheduleItemViewHolder(
                view,
                { position -> locate(position).let { (day, index) -> dataProvider(day, index) } },
                spellingResProvider,
                { position -> locate(position).let { (day, index) -> onItemSelected(day, index) } }
            )
            else -> SimpleRecyclerViewHolder(view)
        }
    }
}
