/*
 * Builds a buttonless alert dialog around a progress layout. Because onCreate marks it not
 * cancelable, back presses and taps outside leave it open until the screen dismisses it. The
 * message comes from the arguments, and its view is hidden when the message is missing or empty.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R

/**
 * The blocking loading dialog: a spinner with an optional message, closed only by the screen.
 */
class ProgressDialogFragment : DesignDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.design_dialog_progress, null)
        val message = arguments?.getString(ARG_MESSAGE)
        ViewCompat.requireViewById<TextView>(view, R.id.progressMessageView).apply {
            text = message
            // newInstance() without a message sets no arguments, so the message is null and the
            // text view is collapsed.
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        return builder.setView(view).create()
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        /**
         * JvmStatic lets Java callers call ProgressDialogFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance() = ProgressDialogFragment()

        @JvmStatic
        fun newInstance(message: String) = ProgressDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
