/*
 * Shows the current class filter for a club's schedule as a label, a value line and a clear
 * button, and opens the class filter editor when the component is tapped. Views are bound and
 * click handlers are set in onViewCreated. Once the screen is ready, the presenter's state stream
 * for the club id from the arguments is handed to UiLifecycleRxObserver, with onDataChanged and
 * handleError as its handlers.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startScheduleFilterWorkoutsEditor
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.getParamId

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleFilterWorkoutPartFragment : DesignMvpFragment<MvpView, ScheduleFilterWorkoutPartPresenter>() {

    private lateinit var scheduleFilterPartWorkoutLabelView: TextView
    private lateinit var scheduleFilterPartWorkoutValueView: TextView
    private lateinit var scheduleFilterPartWorkoutClearView: AppIconView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleFilterPartWorkoutLabelView = view.findViewById(R.id.scheduleFilterPartWorkoutLabelView)
        scheduleFilterPartWorkoutValueView = view.findViewById(R.id.scheduleFilterPartWorkoutValueView)
        scheduleFilterPartWorkoutClearView = view.findViewById(R.id.scheduleFilterPartWorkoutClearView)

        // One localized title serves as both the label text and the value's hint, so the hint
        // shows whenever the value text is empty.
        val filterTitle = spellingResHelper.getString(R.string.filter_by_class)
        scheduleFilterPartWorkoutLabelView.text = filterTitle
        scheduleFilterPartWorkoutValueView.hint = filterTitle

        // The whole component view is the tap target; nothing happens if the fragment is no longer
        // attached to an activity.
        view.setOnClickListener {
            activity?.let {
                startScheduleFilterWorkoutsEditor(it, argsClubId)
            }
        }

        scheduleFilterPartWorkoutClearView.setOnClickListener {
            presenter.clear()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The club id is read once here when the stream is built, so the stream keeps that id for
        // as long as it runs.
        UiLifecycleRxObserver(
            this,
            presenter.observeState(argsClubId),
            ::onDataChanged,
            ::handleError
        )
    }

    /**
     * Falls back to an empty string when there are no arguments or no id in them.
     */
    private val argsClubId: String
        get() = arguments?.getParamId() ?: ""

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_part_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_part_cards

    override fun getComponentName(): String = "schedule_filter_activities"

    internal fun onDataChanged(model: ScheduleFilterPartViewModel) {
        // The label is shown only when a class title is set, so with no title only the value line
        // with its hint remains.
        val hasWorkoutTitle = model.title.isNotBlank()
        scheduleFilterPartWorkoutLabelView.isVisible = hasWorkoutTitle
        // The count passed on is one less than the model's, so a count of 3 reaches getYetSuffix
        // as 2; without a context the value text is set to null.
        scheduleFilterPartWorkoutValueView.text = context?.run {
            Utils.getYetSuffix(this, model.count - 1, model.title)
        }

        getString(R.string.booking_yet_again)

        // The clear button follows model.isEnabled, not whether a title is present.
        scheduleFilterPartWorkoutClearView.isVisible = model.isEnabled
    }

    companion object {

        /**
         * Starts from the base argument bundle for screenName and copies the optional bundle over
         * it, so keys present in both take the caller's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleFilterWorkoutPartFragment {
            return ScheduleFilterWorkoutPartFragment().apply {
                arguments = getArgBundle(screenName).apply {
                    bundle?.let { putAll(it) }
                }
            }
        }
    }

}
