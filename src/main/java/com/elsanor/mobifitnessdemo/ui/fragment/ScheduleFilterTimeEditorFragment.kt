/*
 * Edits the time-of-day part of the schedule filter with three check boxes, where a box's position
 * in periodViews is the period number sent to the presenter. A tap goes out through
 * setDayInterval. onScreenReady then ticks the boxes from the periods it observes through
 * presenter.observeState for the filter id in the arguments.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The parts of the day whose classes the schedule shows: morning, day, evening.
 */
@AndroidEntryPoint
class ScheduleFilterTimeEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterTimeEditorPresenter>() {

    private lateinit var periodViews: List<CheckBox>

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_time

    override fun getComponentName(): String = "schedule_filter_time"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of these three ids fixes the period numbers: 0 for morning, 1 for day and 2
        // for evening. A CheckBox toggles before its click listener runs, so box.isChecked is
        // already the new state when it reaches setDayInterval.
        periodViews = listOf(
            R.id.scheduleFilterTimeMorningView, R.id.scheduleFilterTimeDayView, R.id.scheduleFilterTimeEveningView
        ).map { view.findViewById(it) }
        // The position of a box is its period in the filter.
        periodViews.forEachIndexed { period, box ->
            box.setOnClickListener { presenter.setDayInterval(period, box.isChecked) }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Setting isChecked from code fires no click listener, so showing the state sends nothing
        // back to the presenter. With days {0, 2}, morning and evening are ticked and day is
        // cleared. Without arguments the id is an empty string.
        UiLifecycleRxObserver(this, presenter.observeState(arguments?.getParamId() ?: ""), { days ->
            periodViews.forEachIndexed { period, box -> box.isChecked = period in days }
        }, ::handleError)
    }

    companion object {
        /**
         * Bundle.putAll writes the caller's entries over the base arguments, so on a duplicate key
         * the caller's value wins.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterTimeEditorFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
