/*
 * Shows a card number and its holder's name for scanning at the club, read from the account
 * settings when the view is created. The number is the paramId argument, the customer's factory
 * card or the primary card, whichever is first non-blank. The temp_pass flag replaces the number
 * with a fixed text.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.utils.getParamId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The card the club reads at the entrance: the one passed in, else the customer's factory card
 * or primary card, with the holder's name; with temp_pass, the temporary pass instead.
 */
@AndroidEntryPoint
class BarcodeFragment : DesignFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = accountPrefs.getSettings()
        val customer = settings.customer
        // Blank values fall through: with no paramId and a blank factory card the primary card is
        // shown, or an empty string if that is null.
        val card = arguments?.getParamId()?.takeIf { it.isNotBlank() }
                ?: customer.factoryCard.takeIf { it.isNotBlank() } ?: customer.primaryCard.orEmpty()
        // The flag changes only this text; the holder's name is shown either way.
        view.findViewById<TextView>(R.id.barcodeNumberView).text =
                if (arguments?.getBoolean(PARAM_TEMP_PASS) == true) getString(R.string.temporary_pass) else card
        view.findViewById<TextView>(R.id.barcodeOwnerView).text = settings.localisedFullName
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_barcode

    override fun getComponentName(): String = "local/barcode"

    companion object {
        private const val PARAM_TEMP_PASS = "temp_pass"

        fun newInstance(screenName: String, bundle: Bundle? = null) = BarcodeFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName).also { bundle?.let(it::putAll) }
        }
    }
}
