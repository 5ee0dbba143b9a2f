package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The trainers the course filter lets through: a course passes with any one of its trainers.
 */
@AndroidEntryPoint
class CourseFilterTrainerFragment : ScheduleFilterChoiceFragment<ScheduleFilterChoicePresenter>() {

    override val allTitleResId: Int = R.string.schedule_filter_all_trainers

    override fun getComponentName(): String = "courses_filter_choose_instructors"

    companion object {
        fun newInstance(screenName: String) = CourseFilterTrainerFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
