/*
 * Sets up the trainer choice in the schedule filter by giving the ScheduleFilterChoiceFragment
 * base its presenter type, the all-trainers title resource and the component name. Everything else
 * comes from that base class.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTrainerEditorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleFilterTrainerEditorFragment : ScheduleFilterChoiceFragment<ScheduleFilterTrainerEditorPresenter>() {

    @Inject
    lateinit var spellingHelper: SpellingResHelper

    override val allTitleResId: Int = R.string.schedule_filter_all_trainers

    override fun getComponentName(): String = "schedule_filter_choose_instructors"

    companion object {
        /**
         * The caller's bundle is merged over the base arguments, so a duplicate key keeps the
         * caller's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterTrainerEditorFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
