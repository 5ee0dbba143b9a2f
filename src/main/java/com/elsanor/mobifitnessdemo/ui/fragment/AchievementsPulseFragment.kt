/*
 * Computes and lists heart-rate zones from an age the customer types or one remembered from
 * before. Each valid press stores the age back into the body info before drawing. A stored age
 * above zero is shown at once when the view is created. showZones rebuilds rows, which the adapter
 * reads through its lambda, and then refreshes the list.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.TextRowsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The heart rate zones for the customer's age: each zone is a tenth of the maximum rate, 220 less
 * the age, from half of it up. The age is kept in the body info.
 */
@AndroidEntryPoint
class AchievementsPulseFragment : DesignFragment() {

    private lateinit var recyclerView: RecyclerView
    private var rows = emptyList<TextRowsRecyclerAdapter.Row>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ageEditText = view.findViewById<EditText>(R.id.pulseAgeEditText)
        recyclerView = view.findViewById(R.id.pulseZonesRecyclerView)
        recyclerView.adapter = TextRowsRecyclerAdapter(this, { rows })
        view.findViewById<View>(R.id.pulseButton).setOnClickListener {
            // Input that is not a number or falls outside 1 to 119 is ignored silently: nothing is
            // saved or shown.
            val age = ageEditText.text.toString().toIntOrNull()?.takeIf { it in 1..119 } ?: return@setOnClickListener
            accountPrefs.updateBodyInfo(accountPrefs.getBodyInfo().copy(age = age))
            showZones(age)
        }
        // Runs after the adapter is set, since showZones notifies it.
        accountPrefs.getBodyInfo().age.takeIf { it > 0 }?.let {
            ageEditText.setText(it.toString())
            showZones(it)
        }
    }

    private fun showZones(age: Int) {
        val max = 220 - age
        rows = resources.getStringArray(R.array.pulse_zone_titles).mapIndexed { index, title ->
            val from = max * (5 + index) / 10
            val to = max * (6 + index) / 10
            // The percent label follows the same steps, 50–60% for the first row.
            TextRowsRecyclerAdapter.Row(title, "${(5 + index) * 10}–${(6 + index) * 10}%", getString(R.string.achievements_pulse_range, from, to))
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_achievements_pulse

    override fun getComponentName(): String = "local/achievements_pulse"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle? = null) = AchievementsPulseFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
