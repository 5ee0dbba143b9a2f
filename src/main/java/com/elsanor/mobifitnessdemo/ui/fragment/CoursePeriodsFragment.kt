/*
 * Shows the selected course's title and then one text row per period, giving the weekday name and
 * start time. The presenter is asked to load in onScreenReady and answers with a mixed list. Only
 * the first Course in that list is used. If the list holds no Course, the views stay as they were.
 * The rows are rebuilt from scratch on each load.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols

/**
 * The selected course's periods: a row a class of its week, the day and the start time, in the
 * order the course gives them.
 */
@AndroidEntryPoint
class CoursePeriodsFragment : DesignMvpFragment<CourseDetailsView, CourseDetailsPresenter>(), CourseDetailsView {

    private lateinit var titleView: TextView
    private lateinit var listView: LinearLayout

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_periods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.coursePeriodsTitleView)
        listView = view.findViewById(R.id.coursePeriodsListView)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<Any>) {
        // Items of any other type are ignored.
        val course = items.filterIsInstance<Course>().firstOrNull() ?: return
        titleView.text = course.title
        // weekdays follows Calendar numbering (1 = Sunday); the course's days are ISO (1 = Monday).
        val weekdays = DateFormatSymbols().weekdays
        // Clears the rows from an earlier load so that a reload does not append duplicates.
        listView.removeAllViews()
        // Worked through day % 7 + 1: ISO 1 (Monday) gives weekdays[2], which is Monday, and ISO 7
        // (Sunday) gives weekdays[1], which is Sunday. Index 0 of that array is never read. A null
        // time leaves only the day name and a trailing space.
        course.details.forEach { period ->
            listView.addView(TextView(requireContext()).apply { text = "${weekdays[period.day % 7 + 1]} ${period.time.orEmpty()}" })
        }
        // Runs after the new TextViews are added, so they are part of the view tree it receives.
        withPalette(listView)
    }

    /**
     * Reserving is not started from this screen, so the callback does nothing.
     */
    override fun onReserveRequested() = Unit

    override fun getComponentName(): String = "course_cycle_periods"

    companion object {
        /**
         * putAll copies the caller's keys over the screen arguments, and a key they share takes
         * the caller's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = CoursePeriodsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
