/*
 * Sets up the room choice editor with the label for its all-rooms option and its component name.
 * The list, the checks and the state come from ScheduleFilterChoiceFragment and its presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterRoomsEditorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleFilterRoomsEditorFragment : ScheduleFilterChoiceFragment<ScheduleFilterRoomsEditorPresenter>() {

    override val allTitleResId: Int = R.string.schedule_filter_all_rooms

    override fun getComponentName(): String = "schedule_filter_choose_rooms"

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterRoomsEditorFragment().apply {
            // The extra bundle is merged over the screen arguments, so its keys win on a clash.
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
