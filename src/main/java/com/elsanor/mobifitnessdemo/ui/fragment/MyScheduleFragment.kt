/*
 * Shows the user's schedule from UserSchedulePresenter in a pull-to-refresh list, with an empty
 * message once a finished load has no items. Both a pull and each onScreenReady call the same
 * loadData. onDataLoaded drives the spinner, the adapter's items and the empty view from one state
 * object. onError only stops the spinner. A tapped item goes to the presenter, and
 * openScheduleItem opens the details screen for an id and club.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.UserScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.GroupScheduleRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The classes the user booked or added, still to come, each opening its details.
 */
@AndroidEntryPoint
class MyScheduleFragment : DesignMvpFragment<UserScheduleView, UserSchedulePresenter>(), UserScheduleView {

    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView

    override fun getComponentName(): String = "my_schedule"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_my_schedule

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeLayout = view.findViewById(R.id.myScheduleSwipeLayout)
        recyclerView = view.findViewById(R.id.myScheduleRecyclerView)
        emptyView = view.findViewById(R.id.myScheduleEmptyView)
        // The empty message text comes from spellingResHelper, not straight from resources.
        emptyView.text = spellingResHelper.getString(R.string.default_empty_list_message)
        // The same rows as the group schedule, in the component's colour set.
        val layoutIds = if (paletteName == "cards") {
            Triple(
                R.layout.component_schedule_list_header_cards,
                R.layout.component_schedule_list_item_1_cards,
                R.layout.component_schedule_list_footer_cards
            )
        } else {
            // Any palette other than "cards" gets the plain item row, with the small empty space
            // layout in the first and last slots.
            Triple(R.layout.design_small_empy_space, R.layout.component_schedule_list_item_1, R.layout.design_small_empy_space)
        }
        // spellingResHelper is passed as a lambda, and the tapped item goes to the presenter as it
        // is.
        recyclerView.adapter = GroupScheduleRecyclerAdapter(this, layoutIds, { spellingResHelper }) {
            presenter.onItemClicked(it)
        }
        // A pull runs the same load as onScreenReady.
        swipeLayout.setOnRefreshListener { presenter.loadData() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Reloaded on every return, so a class booked or cancelled in its details shows here.
        presenter.loadData()
    }

    override fun onDataLoaded(data: ScheduleViewState) {
        // The spinner follows the state's loading flag, so it also shows during a load started by
        // onScreenReady.
        swipeLayout.isRefreshing = data.isLoading
        (recyclerView.adapter as? GroupScheduleRecyclerAdapter)?.items = data.items
        // The message shows only after loading ends; an empty list that is still loading shows
        // none.
        emptyView.isVisible = !data.isLoading && data.items.isEmpty()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // After an error only the spinner stops; the list and the empty view keep their last
        // state.
        swipeLayout.isRefreshing = false
    }

    override fun openScheduleItem(id: String, clubId: String) {
        // Without an activity the tap does nothing.
        activity?.let { startDesignScheduleDetails(it, id, clubId) }
    }

    companion object {
        fun newInstance(screenName: String): MyScheduleFragment {
            return MyScheduleFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }
}
