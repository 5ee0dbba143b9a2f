package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

/**
 * A list to pick one item from; the index picked goes to the opening fragment, or else the
 * activity, under the request code.
 */
class SingleChoiceDialogFragment : DesignDialogFragment() {

    companion object {
        private const val PARAM_REQUEST_CODE = "PARAM_REQUEST_CODE"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_CHECKED = "PARAM_CHECKED"

        /**
         * checked is the index shown as picked, -1 for none.
         */
        fun newInstance(requestCode: Int, items: List<String>, checked: Int) = SingleChoiceDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_REQUEST_CODE, requestCode)
                putStringArrayList(PARAM_ITEMS, ArrayList(items))
                putInt(PARAM_CHECKED, checked)
            }
        }
    }

    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(requestCode: Int, which: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val items = args.getStringArrayList(PARAM_ITEMS).orEmpty().toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(items, args.getInt(PARAM_CHECKED)) { dialog, which ->
                val listener = parentFragment as? OnFragmentListener ?: activity as? OnFragmentListener
                listener?.onSingleChoiceDialogResult(args.getInt(PARAM_REQUEST_CODE), which)
                dialog.dismiss()
            }
            .create()
    }
}
