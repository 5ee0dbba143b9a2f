/*
 * Builds on BaseDialogFragment. The builder adds the starting text to the shared arguments, and
 * the dialog puts a single-line field into the base dialog. The base dialog's positive button
 * calls onPositiveButtonClicked here, which passes the field's text to the listener. The listener
 * is whatever BaseDialogFragment finds, so nothing is reported when no fragment or activity
 * implements PromptDialogListener.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import dagger.hilt.android.AndroidEntryPoint

/**
 * A dialog that asks for a line of text; the positive button hands the text to the listener with
 * the request code and params.
 */
@AndroidEntryPoint
class PromptDialogFragment : BaseDialogFragment<PromptDialogFragment.PromptDialogListener>() {

    private lateinit var input: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        input = EditText(requireContext()).apply {
            isSingleLine = true
            // The starting text is set only on first creation, not when savedInstanceState is
            // present.
            if (savedInstanceState == null) setText(requireArguments().getString(ARG_TEXT))
        }
        return buildDialog()
            .setView(input)
            .create()
    }

    override fun onPositiveButtonClicked() {
        super.onPositiveButtonClicked()
        // The text is read at tap time, so an empty field is reported as "".
        listener?.onPromptEntered(requestCode, input.text.toString(), params)
    }

    override fun getListenerClass(): Class<PromptDialogListener> = PromptDialogListener::class.java

    class PromptDialogBuilder(context: Context) : BaseDialogFragment.BaseDialogBuilder<PromptDialogBuilder>(context) {
        private var text: String? = null

        /**
         * The text the field starts with.
         */
        fun setText(text: String?) = apply { this.text = text }

        fun build() = build(PromptDialogFragment::class.java).apply {
            // Added after build has copied the builder's arguments; a null text leaves the field
            // empty.
            requireArguments().putString(ARG_TEXT, text)
        }
    }

    interface PromptDialogListener {
        fun onPromptEntered(requestCode: Int, text: String, params: Bundle)
    }

    companion object {
        private const val ARG_TEXT = "text"
    }
}
