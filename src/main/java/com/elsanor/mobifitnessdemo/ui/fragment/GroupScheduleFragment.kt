/*
 * Shows a group class schedule for the day picked in a week strip: screen readiness,
 * pull-to-refresh and a day change all go through loadSchedule. loadSchedule snapshots the list's
 * scroll position, then asks the presenter for data using arguments read from the hosting
 * activity. The presenter answers through onDataLoaded, which updates progress, empty state,
 * filter menu and list items. It scrolls to the active class only when the presentation id
 * changes, then reapplies the saved scroll snapshot. The snapshot also survives recreation through
 * the saved-instance bundle, and club selection is launched for a result that is passed back to
 * the activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleFilter
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.GroupScheduleRecyclerAdapter
import com.elsanor.mobifitnessdemo.utils.BundleCompat
import com.elsanor.mobifitnessdemo.utils.DrawerDrawable
import com.elsanor.mobifitnessdemo.utils.LogHelper

import dagger.hilt.android.AndroidEntryPoint

import org.joda.time.DateTime

@AndroidEntryPoint
class GroupScheduleFragment : BaseDataLoadFragment<GroupScheduleView, GroupSchedulePresenter>(), GroupScheduleView {

    companion object {
        private const val RECYCLER_STATE_KEY = "recycler_state"
        /**
         * Request code for the club list screen; onActivityResult acts only on results that carry
         * this code.
         */
        private const val REQUEST_SELECT_CLUB = 1

        fun newInstance(screenName: String): GroupScheduleFragment {
            return GroupScheduleFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    private lateinit var groupScheduleRecycleView: RecyclerView
    private lateinit var groupScheduleOnlyCommerceView: TextView
    private lateinit var groupScheduleSwipeLayout: SwipeRefreshLayout
    private lateinit var groupScheduleInstructorTitle: TextView
    private lateinit var groupScheduleWeekView: AppWeekView
    private lateinit var progressView: View
    private lateinit var progressViewIndicator: View
    private lateinit var emptyState: View
    private lateinit var emptyStateText: TextView
    private var filterMenuItem: MenuItem? = null
    /**
     * Last layout manager snapshot. It is written before every load and when state is saved, and
     * applied after every data update and view-state restore. Null means there is nothing to
     * restore.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * With a null bundle the current snapshot is kept; a bundle without the key sets it to null.
     */
    private fun restoreRecyclerViewStateFromBundle(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            recyclerViewState = BundleCompat.getParcelable(savedInstanceState, RECYCLER_STATE_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Runs after initViews, so later restores have a list to apply the snapshot to.
        restoreRecyclerViewStateFromBundle(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Takes a fresh snapshot first, so the bundle holds the current position rather than the
        // one captured at the last load.
        saveRecyclerViewState()
        outState.putParcelable(RECYCLER_STATE_KEY, recyclerViewState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreRecyclerViewStateFromBundle(savedInstanceState)
        restoreRecyclerViewState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the filter
        // item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_fragment_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter decides what happens next; it may call back startGroupScheduleFilter with
        // the club id.
        return if (item.itemId == R.id.menu_filter) {
            presenter.onScheduleFilterClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun startGroupScheduleFilter(clubId: Long) {
        startDesignScheduleFilter(this, clubId.toString())
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        filterMenuItem = menu.findItem(R.id.menu_filter)
        // The filter is disabled each time the menu is prepared; onDataLoaded enables it again
        // once loading has finished.
        filterMenuItem?.isEnabled = false
    }

    private fun initViews(view: View) {
        groupScheduleOnlyCommerceView = view.findViewById(R.id.groupScheduleOnlyCommerceView)
        groupScheduleOnlyCommerceView.text = spellingResHelper.getString(R.string.only_commerce_classes_label)

        groupScheduleSwipeLayout = view.findViewById(R.id.groupScheduleSwipeLayout)
        groupScheduleInstructorTitle = view.findViewById(R.id.groupScheduleInstructorTitle)
        groupScheduleWeekView = view.findViewById(R.id.groupScheduleWeekView)
        groupScheduleRecycleView = view.findViewById(R.id.groupScheduleRecycleView)

        progressView = view.findViewById(R.id.groupScheduleProgressLayout)
        progressViewIndicator = view.findViewById(R.id.groupScheduleProgressBar)
        emptyState = view.findViewById(R.id.empty_state)
        emptyStateText = emptyState.findViewById(R.id.empty_state_message)

        // Pull-to-refresh passes true and a day change passes false; the presenter receives this
        // flag as showHasRefreshedOnEmpty.
        groupScheduleSwipeLayout.setOnRefreshListener {
            loadSchedule(true)
        }
        groupScheduleWeekView.visibleWeeksCount = franchisePrefs.getVisibleWeeksCount()
        groupScheduleWeekView.setCurrentDayChangedListener {
            loadSchedule(false)
        }
        groupScheduleWeekView.currentDay = DateTime.now()
        groupScheduleRecycleView.adapter =
            GroupScheduleRecyclerAdapter(this, getLayoutIds(), { spellingResHelper }) {
                onItemClicked(it)
            }

        // Luminance runs from 0 (black) to 1 (white). A white background (1.0) gets the light
        // shadow, and a near-black one (about 0.02) gets the dark shadow.
        val isLightPalette = ColorUtils.calculateLuminance(palette.background) >= 0.5
        progressView.setBackgroundResource(
            if (isLightPalette) {
                R.drawable.shape_bg_solid_light_shadow
            } else {
                R.drawable.shape_bg_solid_dark_shadow
            }
        )
    }

    /**
     * Returns the layouts handed to the adapter. The "cards" palette has its own header, item and
     * footer layouts; any other palette uses a small spacer at both ends.
     */
    private fun getLayoutIds() = when (paletteName) {
        "cards" -> Triple(
            R.layout.component_schedule_list_header_cards,
            R.layout.component_schedule_list_item_1_cards,
            R.layout.component_schedule_list_footer_cards
        )
        else -> Triple(
            R.layout.design_small_empy_space,
            R.layout.component_schedule_list_item_1,
            R.layout.design_small_empy_space
        )
    }

    private fun onItemClicked(id: String) {
        // Does nothing while the fragment is detached from its activity.
        activity?.let { startDesignScheduleDetails(it, id, args.clubId) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadSchedule(false)
    }

    private fun loadSchedule(showHasRefreshedOnEmpty: Boolean) {
        // Saves the snapshot before the request so that onDataLoaded can restore the position
        // after the items are replaced.
        saveRecyclerViewState()
        presenter.loadSchedule(args, groupScheduleWeekView.currentDay, showHasRefreshedOnEmpty)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Stops the pull-to-refresh spinner, which would otherwise keep turning after a failed
        // load.
        groupScheduleSwipeLayout.isRefreshing = false
    }

    override fun onUnavailableSchedule(
        emptyDay: DateTime,
        firstAllowedDay: DateTime
    ) {
        // Only the week view's allowed range is moved, starting at firstAllowedDay.
        groupScheduleWeekView.updateDateRange(firstAllowedDay)
    }

    override fun onDataLoaded(data: ScheduleViewState) {
        // The swipe spinner shows only while reloading a list that already has items. Loading into
        // an empty list leaves it off, so the centred progress indicator on the next lines is
        // shown instead.
        groupScheduleSwipeLayout.isRefreshing = data.isLoading && data.items.isNotEmpty()
        progressView.isVisible = data.isLoading
        progressViewIndicator.isVisible = data.isLoading && !groupScheduleSwipeLayout.isRefreshing
        // The list and the week strip are disabled while loading, so the day cannot change in the
        // middle of a request.
        groupScheduleRecycleView.isEnabled = !data.isLoading
        groupScheduleWeekView.isEnabled = !data.isLoading
        groupScheduleOnlyCommerceView.isVisible = data.isOnlyCommerce
        groupScheduleInstructorTitle.text =
            spellingResHelper.getString(R.string.template_filter_by_trainer, data.instructorTitle)
        groupScheduleInstructorTitle.isVisible = data.instructorTitle.isNotBlank()
        (groupScheduleRecycleView.adapter as? GroupScheduleRecyclerAdapter)?.items = data.items

        // The list's tag holds the presentation id from the previous update. On the first update
        // the tag is null, so any non-null id counts as new and triggers the scroll.
        val isOtherPresentationData = data.presentationId != groupScheduleRecycleView.tag as String?
        groupScheduleRecycleView.tag = data.presentationId
        if (isOtherPresentationData) {
            scrollToActiveScheduleItem(data.items)
        }

        // The empty state is hidden while loading, even if there are no items yet.
        emptyState.isVisible = !data.isLoading && data.items.isEmpty()
        emptyStateText.text =
            if (data.filterIsActive) getString(R.string.choose_another_filter)
            else spellingResHelper.getString(R.string.default_empty_list_message)

        filterMenuItem?.isEnabled = !data.isLoading
        // With no context the method returns here, so the filter icon is not updated and
        // restoreRecyclerViewState is skipped.
        filterMenuItem?.icon = context?.let {
            DrawerDrawable(
                it,
                R.drawable.ic_fitdefault_filter_white_24dp,
                palette.warning,
                showBadge = data.filterIsActive
            )
        } ?: return

        // Runs after the new items are set, so the saved snapshot is applied to the updated list.
        restoreRecyclerViewState()
    }

    private fun scrollToActiveScheduleItem(items: List<ScheduleViewState.Item>) {
        // Returns -1 when no item is active.
        val activePosition = items.indexOfFirst { it.isActive }
        // Shifted by one to account for the list header
        val position = if (activePosition > 0) {
            activePosition + 1
        } else {
            0
        }
        // A linear manager puts the item at the top at once; any other manager falls back to a
        // smooth scroll.
        groupScheduleRecycleView.layoutManager.let { layoutManager ->
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                groupScheduleRecycleView.smoothScrollToPosition(position)
            }
        }
    }

    private fun saveRecyclerViewState() {
        // A list with no layout manager yields null, which clears the snapshot.
        recyclerViewState = groupScheduleRecycleView.layoutManager?.onSaveInstanceState()
    }

    private fun restoreRecyclerViewState() {
        recyclerViewState?.let { groupScheduleRecycleView.layoutManager?.onRestoreInstanceState(it) }
    }

    /**
     * Read from the hosting activity on every access; an activity that is not a
     * GroupScheduleArgsProvider yields GroupScheduleArgsDto.EMPTY.
     */
    private val args: GroupScheduleArgsDto
        get() = (activity as? GroupScheduleArgsProvider)?.groupScheduleArgs
            ?: GroupScheduleArgsDto.EMPTY

    override fun selectClubForSchedule() {
        startDesignClubList(this, extraRequestCode = REQUEST_SELECT_CLUB)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_CLUB -> {
                // Acts only on an OK result that carries a club id. The fragment re-attaches to
                // its presenter before the activity is told about the new club.
                if (resultCode == Activity.RESULT_OK) {
                    ClubListActivity.getClubIdFromData(data)
                        ?.let {
                            attachToPresenter()
                            (activity as? GroupScheduleActivity)?.onClubChanged(it)
                            LogHelper.d("GroupScheduleFragment", "onActivityResult")
                        }
                }
            }
        }
    }

    /**
     * Each design variant gets a fixed layout, whatever the variant string is.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_group_schedule_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_group_schedule_cards
    override fun getComponentName(): String = "schedule"
}
