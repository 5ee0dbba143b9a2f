/*
 * Sets up the class choice in the schedule filter by giving the ScheduleFilterChoiceFragment base
 * its presenter, the all-classes title and the component name.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutEditorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleFilterWorkoutEditorFragment : ScheduleFilterChoiceFragment<ScheduleFilterWorkoutEditorPresenter>() {

    override val allTitleResId: Int = R.string.schedule_filter_all_classes

    override fun getComponentName(): String = "schedule_filter_choose_activities"

    companion object {
        /**
         * A caller's entry overrides a base argument with the same key.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterWorkoutEditorFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
