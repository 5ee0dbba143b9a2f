package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The body mass index: weight in kilograms over the square of the height in metres, with the range
 * it falls in (the ranges of the BMI help). The height is kept in the body info; the fields start
 * from the height and last weight there.
 */
@AndroidEntryPoint
class AchievementsCalculatorFragment : DesignFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heightEditText = view.findViewById<EditText>(R.id.calculatorHeightEditText)
        val weightEditText = view.findViewById<EditText>(R.id.calculatorWeightEditText)
        val resultView = view.findViewById<TextView>(R.id.calculatorResultView)
        val descriptionView = view.findViewById<TextView>(R.id.calculatorDescriptionView)
        val info = accountPrefs.getBodyInfo()
        info.height.takeIf { it > 0 }?.let { heightEditText.setText(it.toString()) }
        info.lastWeight?.let { weightEditText.setText(it.weight.toString()) }
        view.findViewById<View>(R.id.calculatorButton).setOnClickListener {
            val height = heightEditText.text.toString().toIntOrNull()?.takeIf { it > 0 } ?: return@setOnClickListener
            val weight = weightEditText.text.toString().toFloatOrNull() ?: return@setOnClickListener
            accountPrefs.updateBodyInfo(accountPrefs.getBodyInfo().copy(height = height))
            val bmi = weight / (height / 100f * height / 100f)
            resultView.text = getString(R.string.achievements_bmi, bmi)
            descriptionView.text = resources.getStringArray(R.array.bmi_help_descriptions)[bmiRange(bmi)]
        }
    }

    /**
     * The index of the range: below 18.5, up to 25, up to 30, and above.
     */
    private fun bmiRange(bmi: Float) = when {
        bmi < 18.5f -> 0
        bmi < 25f -> 1
        bmi < 30f -> 2
        else -> 3
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_achievements_calculator

    override fun getComponentName(): String = "local/achievements_imt_calculator"

    companion object {

        fun newInstance(screenName: String, bundle: Bundle? = null) = AchievementsCalculatorFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
