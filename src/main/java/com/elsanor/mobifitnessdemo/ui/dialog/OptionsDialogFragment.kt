/*
 * Builds on BaseDialogFragment. The builder stores the option strings next to the shared
 * arguments, and the dialog reads them back to show a list in place of the message. Each tap goes
 * to the OptionsDialogListener found by the base class. Choosing an item closes the dialog, as
 * AlertDialog list items do.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * A titled list of options; the index tapped goes to the listener with the request code and
 * params, and closes the dialog.
 */
@AndroidEntryPoint
class OptionsDialogFragment : BaseDialogFragment<OptionsDialogFragment.OptionsDialogListener>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing options give an empty list.
        val options = requireArguments().getStringArrayList(ARG_OPTIONS).orEmpty().toTypedArray()
        return buildDialog()
            .setMessage(null)
            .setItems(options) { _, which -> listener?.onOptionSelected(requestCode, which, params) }
            .create()
    }

    /**
     * Returning the class turns on the base class's listener lookup; without it, listener would
     * always be null.
     */
    override fun getListenerClass(): Class<OptionsDialogListener> = OptionsDialogListener::class.java

    class OptionsDialogBuilder(context: Context) : BaseDialogFragment.BaseDialogBuilder<OptionsDialogBuilder>(context) {
        private var options = ArrayList<String>()

        fun setOptions(options: List<String>) = apply { this.options = ArrayList(options) }

        fun build() = build(OptionsDialogFragment::class.java).apply {
            // Written into the arguments after build has copied the builder's bundle, so the
            // options also survive re-creation.
            requireArguments().putStringArrayList(ARG_OPTIONS, options)
        }
    }

    interface OptionsDialogListener {
        fun onOptionSelected(requestCode: Int, which: Int, params: Bundle)
    }

    companion object {
        private const val ARG_OPTIONS = "options"
    }
}
