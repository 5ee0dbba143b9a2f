/*
 * Records the customer's weight and weight goal and shows them with the history of entries. The
 * save button parses both fields and passes them to the presenter. onWeightSaved clears the inputs
 * and redraws. showBodyInfo, called on screen ready and after each save, reads everything from
 * accountPrefs rather than from the presenter, so a save shows only once it is in the stored body
 * info.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.format.DateTimeFormat

/**
 * The customer's weight: the last one and the goal, today's entry, and the weights entered by day.
 */
@AndroidEntryPoint
class AchievementsWeightChartFragment : DesignMvpFragment<WeightChartView, WeightChartPresenter>(), WeightChartView {

    private lateinit var currentView: TextView
    private lateinit var desiredView: TextView
    private lateinit var weightEditText: EditText
    private lateinit var desiredEditText: EditText
    private lateinit var recyclerView: RecyclerView
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentView = view.findViewById(R.id.weightCurrentView)
        desiredView = view.findViewById(R.id.weightDesiredView)
        weightEditText = view.findViewById(R.id.weightEditText)
        desiredEditText = view.findViewById(R.id.weightDesiredEditText)
        recyclerView = view.findViewById(R.id.weightHistoryRecyclerView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows })
        view.findViewById<View>(R.id.weightSaveButton).setOnClickListener {
            // A blank or non-numeric weight stops the save; nothing reaches the presenter.
            val weight = weightEditText.text.toString().toFloatOrNull() ?: return@setOnClickListener
            // A blank goal keeps the one set before.
            val desired = desiredEditText.text.toString().toFloatOrNull() ?: accountPrefs.getBodyInfo().desiredWeight
            presenter.saveWeight(weight, desired)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        showBodyInfo()
    }

    override fun onWeightSaved() {
        // With both fields emptied, a second tap finds no weight and saves nothing again.
        weightEditText.text.clear()
        desiredEditText.text.clear()
        showBodyInfo()
    }

    private fun showBodyInfo() {
        // Read fresh on each call, so the list matches what is stored at that moment.
        val info = accountPrefs.getBodyInfo()
        val dateFormat = DateTimeFormat.forPattern(getString(R.string.date_only_short_format))
        currentView.setTextOrHide(info.lastWeight?.let { getString(R.string.achievements_weight, it.weight) })
        // A goal of zero or below counts as unset and hides the line.
        desiredView.setTextOrHide(info.desiredWeight.takeIf { it > 0 }?.let { getString(R.string.achievements_desired_weight, it) })
        // Rebuilt from prefs on every call and shown in the reverse of the stored order.
        rows = info.weights.reversed().map {
            TextRowsRecyclerAdapter.Row(dateFormat.print(it.date), value = getString(R.string.achievements_weight, it.weight))
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_achievements_weight_chart

    override fun getComponentName(): String = "local/achievements_weight_chart"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle? = null) = AchievementsWeightChartFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
