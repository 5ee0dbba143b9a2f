/*
 * Supplies only the component name and the title of the catch-all entry, and
 * ScheduleFilterChoiceFragment does the rest. Unlike the age and level variants, its title is a
 * schedule filter string.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The services (activities) the course filter lets through.
 */
@AndroidEntryPoint
class CourseFilterServiceFragment : ScheduleFilterChoiceFragment<ScheduleFilterChoicePresenter>() {

    /**
     * The title comes from the schedule filter strings, not from the course_filter ones.
     */
    override val allTitleResId: Int = R.string.schedule_filter_all_classes

    override fun getComponentName(): String = "courses_filter_choose_services"

    companion object {
        fun newInstance(screenName: String) = CourseFilterServiceFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
