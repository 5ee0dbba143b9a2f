/*
 * Lists the points history, with one row for each entry the presenter delivers: its comment, its
 * date in the short date format and its signed amount. All rows are rebuilt on each load. The
 * adapter reads them through a lambda and is told that the whole set changed.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.format.DateTimeFormat

/**
 * The points credited and spent, newest first: what for, when, and how many.
 */
@AndroidEntryPoint
class PointsHistoryFragment : DesignMvpFragment<PointsHistoryView, PointsHistoryPresenter>(), PointsHistoryView {

    private lateinit var recyclerView: RecyclerView
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.simpleRecyclerView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows })
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<PointsHistory>) {
        // The pattern is a string resource, so it follows the app's current resources. It is built
        // once per load, not once per row.
        val dateFormat = DateTimeFormat.forPattern(getString(R.string.date_only_short_format))
        rows = items.map {
            // Worked values: 150 gives "+150", -40 gives "-40", and 0 gives "0" without a sign,
            // because only amounts above zero get the plus. An entry with no date gets an empty
            // subtitle.
            TextRowsRecyclerAdapter.Row(
                    title = it.comment.orEmpty(),
                    subtitle = it.date?.let(dateFormat::print).orEmpty(),
                    // spent points carry their minus sign already
                    value = if (it.credits > 0) "+${it.credits.toInt()}" else it.credits.toInt().toString()
            )
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "points_history"

    companion object {

        fun newInstance(screenName: String) = PointsHistoryFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
