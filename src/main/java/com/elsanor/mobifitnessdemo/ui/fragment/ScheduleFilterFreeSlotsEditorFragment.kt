/*
 * Binds one switch to the presenter's free-places flag for the id in the arguments. onViewCreated
 * sets the switch text and sends each tap's new checked state to the presenter. onScreenReady
 * subscribes to the presenter's state; each value sets the switch, and errors go to handleError.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Whether the schedule shows only the classes with free places.
 */
@AndroidEntryPoint
class ScheduleFilterFreeSlotsEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterFreeSlotsEditorPresenter>() {

    private lateinit var switchView: CompoundButton

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_free_slots

    override fun getComponentName(): String = "schedule_filter_available_slots"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        switchView = view.findViewById(R.id.scheduleFilterFreeSlotsView)
        switchView.text = spellingResHelper.getString(R.string.schedule_filter_free_slots_only)
        // Because this is a click listener, setting isChecked from the observed state does not
        // call the presenter back; only a user tap does.
        switchView.setOnClickListener { presenter.setAvailableSlots(switchView.isChecked) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing id becomes an empty string before it reaches the presenter.
        UiLifecycleRxObserver(this, presenter.observeState(arguments?.getParamId() ?: ""), { switchView.isChecked = it }, ::handleError)
    }

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterFreeSlotsEditorFragment().apply {
            // The extra bundle is merged over the screen arguments, so its keys win on a clash.
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
