/*
 * Shows a time picker inside an AlertDialog, seeded with the hour, minute and dialog id that
 * newInstance stores in the fragment arguments. On Save it reports the picked time to the host
 * activity, or else the parent fragment, if either implements OnFragmentListener. The dialog id is
 * passed back so one host can tell several pickers apart. timePicker is assigned in onCreateDialog
 * and must be set before the Save callback reads it.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog

import com.elsanor.mobifitnessdemo.R

class TimePickerDialogFragment : Hilt_TimePickerDialogFragment() {

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_HOUR = "PARAM_HOUR"
        private const val PARAM_MINUTE = "PARAM_MINUTE"

        fun newInstance(dialogId: Int, hour: Int, minute: Int): TimePickerDialogFragment {
            return TimePickerDialogFragment().apply {
                arguments = createArguments(dialogId, hour, minute)
            }
        }

        private fun createArguments(
            dialogId: Int,
            hour: Int,
            minute: Int,
        ) = Bundle().apply {
            putInt(PARAM_DIALOG_ID, dialogId)
            putInt(PARAM_HOUR, hour)
            putInt(PARAM_MINUTE, minute)
        }
    }

    interface OnFragmentListener {
        fun onTimePickerResult(dialogId: Int, hour: Int, minute: Int)
    }

    /**
     * Each getter reads the arguments on every access, so the values survive fragment recreation;
     * with no arguments all three fall back to 0.
     */
    private val paramHour: Int
        get() = arguments?.getInt(PARAM_HOUR) ?: 0
    private val paramMinute: Int
        get() = arguments?.getInt(PARAM_MINUTE) ?: 0
    private val paramDialogId: Int
        get() = arguments?.getInt(PARAM_DIALOG_ID) ?: 0

    private lateinit var timePicker: TimePicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val dialogBuilder = AlertDialog.Builder(context)
        // Inflating with the builder's context gives the view the dialog's theme rather than the
        // activity's.
        val inflater = LayoutInflater.from(dialogBuilder.context)
        // A null parent is passed because AlertDialog attaches the view itself through setView.
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.design_dialog_time_picker, null).also {
            timePicker = it.findViewById(R.id.timePicker)
        }
        // Follows the device's 12/24-hour setting; the picker's hour is still 0–23 either way, so
        // 2:30 PM is reported as hour 14.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(this.context))
        timePicker.hour = paramHour
        timePicker.minute = paramMinute
        return dialogBuilder
            .setView(view)
            .setPositiveButton(R.string.save) { di: DialogInterface, _ ->
                onPositiveButtonClicked()
                // The listener has already run by this point, so the host sees the result before
                // the dialog is dismissed.
                di.dismiss()
            }
            .setNegativeButton(R.string.common_action_cancel) { di: DialogInterface, _ ->
                di.dismiss()
            }
            .create()
    }

    private fun onPositiveButtonClicked() {
        // The activity is checked first; if neither it nor the parent fragment implements the
        // listener, the result is not delivered.
        val listener =
                activity as? OnFragmentListener
                        ?: parentFragment as? OnFragmentListener
                        ?: return
        listener.onTimePickerResult(paramDialogId, timePicker.hour, timePicker.minute)
    }
}
