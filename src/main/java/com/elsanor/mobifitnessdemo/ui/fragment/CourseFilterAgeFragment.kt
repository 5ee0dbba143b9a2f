/*
 * Supplies only the component name and the title of the catch-all entry. The listing and picking
 * of choices are left to ScheduleFilterChoiceFragment and its presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The age groups the course filter lets through.
 */
@AndroidEntryPoint
class CourseFilterAgeFragment : ScheduleFilterChoiceFragment<ScheduleFilterChoicePresenter>() {

    /**
     * This is the title string for the catch-all entry of ScheduleFilterChoiceFragment.
     */
    override val allTitleResId: Int = R.string.course_filter_all_ages

    override fun getComponentName(): String = "courses_filter_choose_ages"

    companion object {
        fun newInstance(screenName: String) = CourseFilterAgeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
