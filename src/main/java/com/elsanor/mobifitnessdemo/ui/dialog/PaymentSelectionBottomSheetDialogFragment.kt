/*
 * Shows the given payment labels as a plain list view in a bottom sheet. A tap reports the row
 * index to the parent fragment if it implements the listener, or else to the activity, and closes
 * the sheet. The labels travel in the arguments, so they come back after re-creation.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ways to pay as a bottom sheet: the index picked goes to the opening fragment, or else the
 * activity.
 */
@AndroidEntryPoint
class PaymentSelectionBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    interface OnPaymentSelectedListener {
        fun onPaymentSelected(index: Int)
    }

    companion object {
        private const val PARAM_ITEMS = "PARAM_ITEMS"

        fun newInstance(items: List<String>) = PaymentSelectionBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putStringArrayList(PARAM_ITEMS, ArrayList(items)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            // A missing list shows no rows.
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, requireArguments().getStringArrayList(PARAM_ITEMS).orEmpty())
            setOnItemClickListener { _, _, which, _ ->
                val listener = parentFragment as? OnPaymentSelectedListener ?: activity as? OnPaymentSelectedListener
                listener?.onPaymentSelected(which)
                // The sheet closes even when no listener was found, in which case the choice is
                // lost.
                dismiss()
            }
        }
}
