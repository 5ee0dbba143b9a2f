/*
 * Puts the items in a single-choice ListView inside a bottom sheet, with the index from the
 * arguments marked as checked before any tap. A tap reports the request code and row index to the
 * parent fragment, or else the activity, through SingleChoiceDialogFragment's listener, so the
 * sheet and the dialog forms of the picker share one callback. The sheet then closes.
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
 * SingleChoiceDialogFragment as a bottom sheet: the index picked goes to the opening fragment, or
 * else the activity, under the request code.
 */
@AndroidEntryPoint
class SingleChoiceBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    companion object {
        private const val PARAM_REQUEST_CODE = "PARAM_REQUEST_CODE"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_CHECKED = "PARAM_CHECKED"

        /**
         * checked is the index shown as picked, -1 for none.
         */
        fun newInstance(requestCode: Int, items: List<String>, checked: Int) = SingleChoiceBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_REQUEST_CODE, requestCode)
                // The items are copied into an ArrayList because the bundle stores only that type.
                putStringArrayList(PARAM_ITEMS, ArrayList(items))
                putInt(PARAM_CHECKED, checked)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return ListView(requireContext()).apply {
            // Single choice mode is what lets setItemChecked show one row as picked.
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, args.getStringArrayList(PARAM_ITEMS).orEmpty())
            setItemChecked(args.getInt(PARAM_CHECKED), true)
            setOnItemClickListener { _, _, which, _ ->
                val listener = parentFragment as? SingleChoiceDialogFragment.OnFragmentListener
                    ?: activity as? SingleChoiceDialogFragment.OnFragmentListener
                // The request code is read from the arguments at tap time, and the index counts
                // from 0 in list order.
                listener?.onSingleChoiceDialogResult(args.getInt(PARAM_REQUEST_CODE), which)
                // The sheet closes even when no listener was found.
                dismiss()
            }
        }
    }
}
