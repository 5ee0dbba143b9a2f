package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startScheduleFilterTrainersEditor
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The instructor part of the schedule filter: what it lets through, opening its editor, and clearing it.
 */
@AndroidEntryPoint
class ScheduleFilterInstructorPartFragment : DesignMvpFragment<MvpView, ScheduleFilterInstructorPartPresenter>() {

    private lateinit var labelView: TextView
    private lateinit var valueView: TextView
    private lateinit var clearView: View

    private val argsClubId: String
        get() = arguments?.getParamId() ?: ""

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_part

    override fun getComponentName(): String = "schedule_filter_instructors"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        labelView = view.findViewById(R.id.scheduleFilterPartLabelView)
        valueView = view.findViewById(R.id.scheduleFilterPartValueView)
        clearView = view.findViewById(R.id.scheduleFilterPartClearView)
        val filterTitle = spellingResHelper.getString(R.string.filter_by_trainer)
        labelView.text = filterTitle
        valueView.hint = filterTitle
        view.setOnClickListener { activity?.let { startScheduleFilterTrainersEditor(it, argsClubId) } }
        clearView.setOnClickListener { presenter.clear() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        UiLifecycleRxObserver(this, presenter.observeState(argsClubId), ::onDataChanged, ::handleError)
    }

    private fun onDataChanged(model: ScheduleFilterPartViewModel) {
        labelView.isVisible = model.title.isNotBlank()
        // The first choice, with the number of the others.
        valueView.text = context?.let { Utils.getYetSuffix(it, model.count - 1, model.title) }
        clearView.isVisible = model.isEnabled
    }

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = ScheduleFilterInstructorPartFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }
}
