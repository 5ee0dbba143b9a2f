/*
 * Shows a debt's agreement text from the arguments in a bottom sheet built from a layout. Its
 * accept button reports the debt id to the parent fragment and closes the sheet. Only the parent
 * fragment is asked, with no fallback to the activity, so a sheet opened straight from an activity
 * closes without reporting.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A debt's agreement; its button tells the fragment that opened the sheet that the customer
 * accepts it.
 */
@AndroidEntryPoint
class DebtAgreementBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    interface OnFragmentListener {
        fun onDebtAgreementAccepted(debtId: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_debt_agreement, container, false).also { view ->
            view.findViewById<TextView>(R.id.debtAgreementText).text = arguments?.getString(PARAM_AGREEMENT)
            // A missing debt id is reported as an empty string, and the sheet is dismissed either
            // way.
            view.findViewById<View>(R.id.debtAgreementAcceptButton).setOnClickListener {
                (parentFragment as? OnFragmentListener)?.onDebtAgreementAccepted(arguments?.getString(PARAM_DEBT_ID).orEmpty())
                dismiss()
            }
        }

    companion object {
        private const val PARAM_DEBT_ID = "param_debt_id"
        private const val PARAM_AGREEMENT = "param_agreement"

        fun newInstance(debtId: String, agreement: String) = DebtAgreementBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_DEBT_ID, debtId)
                putString(PARAM_AGREEMENT, agreement)
            }
        }
    }
}
