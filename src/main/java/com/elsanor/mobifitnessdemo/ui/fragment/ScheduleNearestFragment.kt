/*
 * Shows a club's nearest classes as a list grouped by day, with a header per day and a link to the
 * full group schedule. The adapter gets lambdas and method references that read the model field on
 * every call. Replacing model in onDataLoaded and then calling notifyDataSetChanged is therefore
 * enough for the list to show new data. Loading starts in onScreenReady through the presenter, and
 * results arrive through onDataLoaded, the ScheduleNearestView callback. Item taps and the link
 * open other screens using the club id carried in the model.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NearestScheduleViewState
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ScheduleNearestAdapter
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import dagger.hilt.android.AndroidEntryPoint

import org.joda.time.DateTime

@AndroidEntryPoint
class ScheduleNearestFragment : DesignMvpFragment<ScheduleNearestView, ScheduleNearestPresenter>(), ScheduleNearestView {

    private lateinit var scheduleNearestTitleView: TextView
    private lateinit var scheduleNearestLinkView: TextView
    private lateinit var scheduleNearestRecyclerView: RecyclerView

    /**
     * Starts empty and is replaced as a whole on each load; every adapter callback indexes into
     * it, so its days and items must match what the adapter was last told.
     */
    private var model = NearestScheduleViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scheduleNearestTitleView = view.findViewById(R.id.scheduleNearestTitleView)
        scheduleNearestLinkView = view.findViewById(R.id.scheduleNearestLinkView)
        scheduleNearestRecyclerView = view.findViewById(R.id.scheduleNearestRecyclerView)

        scheduleNearestTitleView.text = spellingResHelper.getString(R.string.label_nearest_club_classes)
        scheduleNearestLinkView.text = spellingResHelper.getString(R.string.all_classes)
        scheduleNearestLinkView.setOnClickListener {
            startGroupSchedule()
        }

        // The first lambda gives the number of days and the second the number of items in the day
        // at the given index, both read from the current model.
        scheduleNearestRecyclerView.adapter = ScheduleNearestAdapter(
            this,
            createLayoutIds(),
            { model.days.size },
            { index -> model.days[index].items.size },
            ::getHeaderTitle,
            ::getItemData,
            { spellingResHelper },
            ::handleItemSelected
        )
    }

    private fun startGroupSchedule() {
        // Without a non-blank club id from loaded data the link does nothing, which includes taps
        // before the first load.
        val clubId = model.clubId.takeIfNotBlank() ?: return
        activity?.let {
            it.startDesignGroupSchedule(GroupScheduleArgsDto(clubId))
        }
    }


    private fun createLayoutIds(): Triple<Int, Int, Int> {
        // Chooses three layouts by palette; in the canvas palette the last slot is an empty
        // layout.
        return if (paletteName == "cards") {
            Triple(
                R.layout.component_schedule_nearest_item_header_cards,
                R.layout.component_schedule_list_item_1_cards,
                R.layout.design_base_list_item_footer_cards
            )
        } else {
            Triple(
                R.layout.component_schedule_nearest_item_header_canvas,
                R.layout.component_schedule_list_item_1,
                R.layout.design_base_empty_layout
            )
        }
    }

    internal fun getHeaderTitle(dayIndex: Int): String {
        val day = model.days[dayIndex].date
        // The date header is left empty only when the list holds a single day and that day is
        // today. One day that is today gives "", while two days, or one day that is tomorrow, get
        // relative date text, with the short date pattern passed as defaultPattern.
        return if (model.days.size <= 1 && TimeUtils.isSameDay(day, DateTime.now())) {
            ""
        } else {
            resources.toRelativeDateFormat(day, defaultPattern = getString(R.string.date_only_short_format))
        }
    }

    internal fun getItemData(dayIndex: Int, index: Int): ScheduleViewState.Item = model.days[dayIndex].items[index]

    internal fun handleItemSelected(dayIndex: Int, index: Int) {
        // Indices come from the adapter and are applied to the current model, so they are valid
        // only while model matches the list's last refresh.
        val item = model.days[dayIndex].items[index]
        activity?.let {
            startDesignScheduleDetails(it, item.id, model.clubId)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing amount in componentInfo is passed as 0.
        presenter.loadData(componentInfo.amount ?: 0)
    }

    override fun onDataLoaded(data: NearestScheduleViewState) {
        // Compared before model is replaced: only a change in days, by equality, triggers a full
        // adapter refresh, while other fields such as clubId are taken over without one.
        val dataChanged = model.days != data.days
        model = data

        // The whole component is hidden when the new state reports no data.
        view?.isVisible = model.hasData
        if (dataChanged) {
            scheduleNearestRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_nearest_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_nearest_cards

    override fun getComponentName(): String = "schedule_nearest"

    companion object {

        /**
         * Only the base arguments for screenName are set; no extra bundle is merged, unlike the
         * filter part fragment.
         */
        fun newInstance(screenName: String): ScheduleNearestFragment {
            return ScheduleNearestFragment().apply {
                arguments = getArgBundle(screenName)
            }
        }
    }

}
