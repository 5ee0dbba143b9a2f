/*
 * A base for one filter row, where subclasses give the label and the editor to open. A tap on the
 * row opens that editor with the club id from the arguments. A tap on the clear view goes to the
 * presenter. onScreenReady subscribes to the presenter's state for the same club, and each model
 * it sends redraws the label's visibility, the value text and the clear button.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * A part of the schedule filter (rooms, instructors): what it lets through, opening its editor,
 * and clearing it.
 */
abstract class ScheduleFilterPartFragment<P : ScheduleFilterPartPresenter> : DesignMvpFragment<MvpView, P>() {

    private lateinit var labelView: TextView
    private lateinit var valueView: TextView
    private lateinit var clearView: View

    /**
     * The name of the part.
     */
    abstract val titleResId: Int

    abstract fun startEditor(activity: Activity, clubId: String)

    /**
     * The id is read from the arguments on every use, and an absent id gives an empty string,
     * which goes both to the editor and to the state subscription.
     */
    private val argsClubId: String
        get() = arguments?.getParamId() ?: ""

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_part

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        labelView = view.findViewById(R.id.scheduleFilterPartLabelView)
        valueView = view.findViewById(R.id.scheduleFilterPartValueView)
        clearView = view.findViewById(R.id.scheduleFilterPartClearView)
        val filterTitle = spellingResHelper.getString(titleResId)
        labelView.text = filterTitle
        // The label text doubles as the hint, so the row still names the filter whenever the value
        // text is empty.
        valueView.hint = filterTitle
        // The editor opens only while the fragment is attached to an activity; otherwise the tap
        // does nothing.
        view.setOnClickListener { activity?.let { startEditor(it, argsClubId) } }
        clearView.setOnClickListener { presenter.clear() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        UiLifecycleRxObserver(this, presenter.observeState(argsClubId), ::onDataChanged, ::handleError)
    }

    private fun onDataChanged(model: ScheduleFilterPartViewModel) {
        // A blank model title hides the label.
        labelView.isVisible = model.title.isNotBlank()
        // The first choice, with the number of the others.
        valueView.text = context?.let { Utils.getYetSuffix(it, model.count - 1, model.title) }
        // The clear button shows only when the model reports the filter as enabled.
        clearView.isVisible = model.isEnabled
    }
}
