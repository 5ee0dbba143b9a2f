package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import org.joda.time.LocalDate

/**
 * A date picker opened on the given day; the chosen date goes to the opening fragment, or else
 * the activity, under the request code.
 */
class DatePickerDialogFragment : DesignDialogFragment() {

    companion object {
        private const val PARAM_REQUEST_CODE = "PARAM_REQUEST_CODE"
        private const val PARAM_DATE = "PARAM_DATE"

        fun newInstance(requestCode: Int, dateMillis: Long) = DatePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_REQUEST_CODE, requestCode)
                putLong(PARAM_DATE, dateMillis)
            }
        }
    }

    interface OnFragmentListener {
        /**
         * month counts from 0, as the platform's date picker gives it.
         */
        fun onDatePickerResult(year: Int, month: Int, dayOfMonth: Int, requestCode: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val date = LocalDate(requireArguments().getLong(PARAM_DATE))
        return DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            val listener = parentFragment as? OnFragmentListener ?: activity as? OnFragmentListener
            listener?.onDatePickerResult(year, month, dayOfMonth, requireArguments().getInt(PARAM_REQUEST_CODE))
        }, date.year, date.monthOfYear - 1, date.dayOfMonth)
    }
}
