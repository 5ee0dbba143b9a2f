/*
 * Shows the course list's filter as one row per filter part and a reset button. Each row reads the
 * part's title over the titles chosen in it. The rows list drives both the wiring and the drawing.
 * onViewCreated makes each row open its own choices component. onDataChanged rewrites every row
 * from the presenter's state. That state only starts arriving once onScreenReady subscribes, so
 * until then the rows keep the text from the layout.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignComponent
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * The course list's filter: a row a part with what is chosen in it, which opens that part's
 * choices, and a reset.
 */
@AndroidEntryPoint
class CourseFiltersFragment : DesignMvpFragment<MvpView, CourseFiltersPresenter>() {

    /**
     * Each part's row: its view, title, word for nothing chosen and the component of its choices.
     */
    private val rows = listOf(
        Row(CoursesLogic.FILTER_LEVELS, R.id.courseFiltersLevelView, R.string.course_filter_level,
            R.string.course_filter_level_not_specified, "courses_filter_choose_levels"),
        Row(CoursesLogic.FILTER_AGES, R.id.courseFiltersAgeView, R.string.course_filter_age,
            R.string.course_filter_age_not_specified, "courses_filter_choose_ages"),
        Row(CoursesLogic.FILTER_SERVICES, R.id.courseFiltersServiceView, R.string.course_filter_spelling_training,
            R.string.course_filter_service_not_specified, "courses_filter_choose_services"),
        Row(CoursesLogic.FILTER_TRAINERS, R.id.courseFiltersTrainerView, R.string.course_filter_spelling_employee,
            R.string.course_filter_trainer_not_specified, "courses_filter_choose_instructors")
    )

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_course_filters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a row opens the component named in its Row, so a new filter part needs only a
        // new Row entry whose view id exists in the layout.
        rows.forEach { row -> view.findViewById<View>(row.viewId).setOnClickListener { startDesignComponent(row.component) } }
        // The rows are not changed here; their text changes only when onDataChanged receives a new
        // state.
        view.findViewById<View>(R.id.courseFiltersClearButton).setOnClickListener { presenter.clear() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Emissions of observeState go to onDataChanged and errors to handleError, in that
        // argument order.
        UiLifecycleRxObserver(this, presenter.observeState(), ::onDataChanged, ::handleError)
    }

    /**
     * chosen maps a CoursesLogic FILTER_ key to the titles picked in that part, and a key missing
     * from the map counts as nothing chosen. For example, with only FILTER_AGES mapped to ["Kids",
     * "Teens"], the age row reads its title, a line break, then "Kids, Teens", and the other three
     * rows show their not-specified text.
     */
    private fun onDataChanged(chosen: Map<String, List<String>>) {
        rows.forEach { row ->
            val titles = chosen[row.part].orEmpty()
            // joinToString with no arguments separates titles with ", ".
            val value = if (titles.isEmpty()) spellingResHelper.getString(row.noneResId) else titles.joinToString()
            requireView().findViewById<TextView>(row.viewId).text = "${spellingResHelper.getString(row.titleResId)}\n$value"
        }
    }

    override fun getComponentName(): String = "courses_filter"

    /**
     * part is the key looked up in the chosen map. viewId must be a TextView in
     * component_course_filters, since it is both clicked and written to.
     */
    private class Row(val part: String, val viewId: Int, val titleResId: Int, val noneResId: Int, val component: String)

    companion object {
        fun newInstance(screenName: String) = CourseFiltersFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
