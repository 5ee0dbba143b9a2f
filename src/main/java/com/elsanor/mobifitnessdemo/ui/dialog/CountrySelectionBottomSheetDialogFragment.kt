/*
 * Lists countries in a bottom sheet. The layout's list container is kept at view creation, and the
 * presenter's loadData runs on each resume, after the parent has attached the presenter.
 * onDataLoaded rebuilds one text row per country. A tap sends the country's ISO code, together
 * with the dialog id from the arguments, to a listener and closes the sheet.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView

/**
 * A bottom sheet listing the countries; the one tapped goes, by its ISO code, to the screen that
 * opened the sheet.
 */
class CountrySelectionBottomSheetDialogFragment :
    DesignMvpBottomSheetDialogFragment<SelectCountryView, SelectCountryPresenter>(), SelectCountryView {

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"

        /**
         * The dialog id comes back unchanged with the result, so a listener that opens several
         * such sheets can tell them apart.
         */
        fun newInstance(dialogId: Int) = CountrySelectionBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putInt(PARAM_DIALOG_ID, dialogId) }
        }
    }

    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, isoCode: String)
    }

    /**
     * Set in onCreateView, so onDataLoaded must not run before the view exists.
     */
    private lateinit var countryList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_country_selection, container, false).also {
            countryList = it.findViewById(R.id.countrySelectionList)
        }

    override fun onResume() {
        super.onResume()
        presenter.loadData()
    }

    override fun onDataLoaded(countries: List<Country>) {
        // Old rows are cleared first, so a reload on a later resume does not duplicate them.
        countryList.removeAllViews()
        val inflater = LayoutInflater.from(countryList.context)
        countries.forEach { country ->
            val item = inflater.inflate(R.layout.dialog_country_selection_item, countryList, false) as TextView
            // For example, a country with title T and calling code 34 shows "T +34", and one with
            // no calling code shows only T.
            item.text = country.callingCode?.let { "${country.title} +$it" } ?: country.title
            item.setOnClickListener { onCountrySelected(country.isoCode) }
            countryList.addView(item)
        }
    }

    /**
     * The opening fragment is asked before the activity; without a listener the choice is dropped.
     */
    private fun onCountrySelected(isoCode: String) {
        val listener = parentFragment as? OnFragmentListener ?: activity as? OnFragmentListener
        // A missing dialog id argument is reported as 0.
        listener?.onSingleChoiceDialogResult(arguments?.getInt(PARAM_DIALOG_ID) ?: 0, isoCode)
        // The sheet closes whether or not a listener was found.
        dismiss()
    }
}
