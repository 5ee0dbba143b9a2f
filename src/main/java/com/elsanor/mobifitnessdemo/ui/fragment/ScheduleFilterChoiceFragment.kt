package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterChoicePresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterChoiceViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * An editor of the schedule filter that chooses from a list: "all" first, then each choice under
 * its section. The edits stay in the filter screen until it is saved; the course filter's parts,
 * which use it too, apply theirs at once.
 */
abstract class ScheduleFilterChoiceFragment<P : ScheduleFilterChoicePresenter> : DesignMvpFragment<MvpView, P>() {

    private lateinit var allView: CheckBox
    private lateinit var listView: LinearLayout

    /**
     * The word of the "all" choice.
     */
    abstract val allTitleResId: Int

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_choice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allView = view.findViewById(R.id.scheduleFilterChoiceAllView)
        listView = view.findViewById(R.id.scheduleFilterChoiceListView)
        allView.text = spellingResHelper.getString(allTitleResId)
        allView.setOnClickListener { presenter.setAll(allView.isChecked) }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        UiLifecycleRxObserver(this, presenter.observeState(arguments?.getParamId() ?: ""), ::onDataChanged, ::handleError)
    }

    private fun onDataChanged(model: ScheduleFilterChoiceViewModel) {
        allView.isChecked = model.isAll
        listView.removeAllViews()
        model.items.forEach { item ->
            val itemView: TextView = if (item.isSection) TextView(requireContext()) else CheckBox(requireContext()).apply {
                isChecked = item.isChecked
                setOnClickListener { presenter.setItem(item.key, (it as CompoundButton).isChecked) }
            }
            itemView.text = item.title
            listView.addView(itemView)
        }
        withPalette(listView)
    }
}
