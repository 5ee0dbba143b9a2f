/*
 * Shows the visits for the service named by the param id in a paged RecyclerView. VisitListAdapter
 * keeps no data: it asks for the count and for each row's text through lambdas over `visits`, and
 * it calls presenter.loadNextPage when it needs more. onScreenReady starts the first load, and
 * onDataLoaded replaces the list, toggles the empty message and refreshes the adapter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.VisitListAdapter
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customer's visits to the club, newest first as the server sends them, from when to when;
 * the next page is read when the list's end is shown.
 */
@AndroidEntryPoint
class ProfileVisitHistoryFragment : DesignMvpFragment<VisitHistoryView, VisitHistoryPresenter>(), VisitHistoryView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    /**
     * Replaced as a whole by each onDataLoaded; the adapter only reads it.
     */
    private var visits = emptyList<VisitHistoryRecord>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.visitHistoryRecyclerView)
        emptyView = view.findViewById(R.id.visitHistoryEmptyView)
        // The component's own title is hidden on this screen.
        view.findViewById<View>(R.id.visitHistoryTitleView).isVisible = false
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        // The count, the next-page trigger and the row text are all read on demand, so a replaced
        // list takes effect on the next notify.
        recyclerView.adapter = VisitListAdapter(this, { visits.size }, presenter::loadNextPage) { position ->
            val visit = visits[position]
            // Whichever dates are non-null are formatted and joined with an en dash. Both present
            // give "start – end", a missing end gives the start alone, and both missing give an
            // empty row.
            listOfNotNull(visit.startDate, visit.endDate).joinToString(" – ") { it.toString(VISIT_TIME_PATTERN) }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(visits: List<VisitHistoryRecord>) {
        this.visits = visits
        // Only the empty message is toggled; the RecyclerView stays visible with zero rows.
        emptyView.isVisible = visits.isEmpty()
        // A full refresh, because the list was swapped rather than appended in place.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_profile_visit_history

    override fun getComponentName(): String = "profile_service_history"

    companion object {
        /**
         * Day, month and four-digit year, then a 24-hour time.
         */
        const val VISIT_TIME_PATTERN = "dd.MM.yyyy HH:mm"

        fun newInstance(screenName: String, bundle: Bundle?): ProfileVisitHistoryFragment {
            return ProfileVisitHistoryFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
            }
        }
    }
}
