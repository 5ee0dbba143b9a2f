/*
 * Shows the chosen day's start times in a four-column grid, grouped by hour with a full-width
 * header for each hour, under a week strip of bookable days. onScreenReady asks the presenter for
 * dates. Picking a day in the strip asks for that day's slots. Each answer comes through
 * onDataLoaded, which marks active days, moves the strip and rebuilds hours and rows. The span
 * lookup, the view type and the binding all index the same rows, so rows and hours must always
 * change together.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeHeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordTimeItemViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * The free starts of a day, an hour a row under its header, with the days to pick above; a start
 * is taken at a tap.
 */
@AndroidEntryPoint
class SalonRecordTimeSlotsFragment : DesignMvpFragment<SalonRecordSlotsView, SalonRecordSlotsPresenter>(),
    SalonRecordSlotsView {

    private lateinit var weekView: AppWeekView
    private lateinit var emptyView: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * The starts grouped by hour, and the rows of the list: a header (column -1) or a start.
     */
    private var hours: List<List<DateTime>> = emptyList()
    /**
     * Each pair is (index into hours, index within that group), so hours[row][column] is the start
     * a cell shows.
     */
    private var rows: List<Pair<Int, Int>> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        weekView = view.findViewById(R.id.salonRecordTimeSlotsWeekView)
        emptyView = view.findViewById(R.id.salonRecordTimeSlotsEmptyView)
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        weekView.visibleWeeksCount = franchisePrefs.getVisibleWeeksCount()
        weekView.fixedWeeks = false
        // Every day change in the strip sends a new slot request, and its result returns through
        // onDataLoaded.
        weekView.setCurrentDayChangedListener { presenter.getSlots(it) }
        recyclerView = view.findViewById(R.id.salonRecordTimeSlotsRecyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, COLUMNS).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A header takes all COLUMNS spans, so each hour begins on a new line; each start
                // takes one span, so at most four fit on a line.
                override fun getSpanSize(position: Int) = if (rows[position].second < 0) COLUMNS else 1
            }
        }
        recyclerView.adapter = object : BaseDesignRecyclerAdapter(false, this) {
            override fun getLayoutId(viewType: Int) =
                if (viewType == 0) R.layout.component_salon_record_time_slots_header else R.layout.component_salon_record_time_slots_item

            // View type 0 means a header and 1 means a start; getLayoutId and onCreateViewHolder
            // branch on these same numbers.
            override fun getItemViewType(position: Int) = if (rows[position].second < 0) 0 else 1

            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                if (viewType == 0) SalonRecordTimeHeaderViewHolder(createDesignView(parent, viewType)) {
                    // The header text is the first start of its group, not a rounded hour: a group
                    // of 10:15 and 10:45 gets the header 10:15.
                    hours[it].first().toString(TIME_FORMAT)
                } else SalonRecordTimeItemViewHolder(
                    createDesignView(parent, viewType), { row, column -> presenter.selectSlot(hours[row][column]) },
                    { row, column -> hours[row][column].toString(TIME_FORMAT) }, { _, _ -> false }
                )

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                val (row, column) = rows[position]
                // A start holder gets both row and column, which its click and text lambdas use to
                // index hours; a header holder gets only the row.
                if (holder is SalonRecordTimeItemViewHolder) holder.applyData(row, column) else holder.applyPosition(row)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getDates()
    }

    override fun onDataLoaded(dates: List<DateTime>, day: DateTime?, slots: List<DateTime>) {
        // Each date is turned into text with the strip's own activeDayTemplate, and the strip is
        // given these strings.
        weekView.activeDays = dates.map { it.toString(weekView.activeDayTemplate) }.toSet()
        // A null day leaves the strip on the day it already shows.
        day?.let { weekView.currentDay = it }
        // groupBy keeps the order in which hours first appear, so the groups follow the order of
        // slots.
        hours = slots.groupBy { it.hourOfDay }.values.toList()
        // Slots 10:00, 10:30 and 11:00 give hours [[10:00, 10:30], [11:00]] and rows (0,-1),
        // (0,0), (0,1), (1,-1), (1,0).
        rows = hours.flatMapIndexed { row, starts -> listOf(row to -1) + starts.indices.map { row to it } }
        // With no slots, rows is empty and only the empty message shows.
        emptyView.isVisible = slots.isEmpty()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onSlotSelected() {
        activity?.finish()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_record_time_slots

    override fun getComponentName(): String = "salon_booking_dates"

    companion object {
        /**
         * The grid span count and the full span of a header both read this value.
         */
        private const val COLUMNS = 4
        private const val TIME_FORMAT = "HH:mm"

        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordTimeSlotsFragment().apply {
            arguments = getArgBundle(screen).also { bundle?.let(it::putAll) }
        }
    }
}
