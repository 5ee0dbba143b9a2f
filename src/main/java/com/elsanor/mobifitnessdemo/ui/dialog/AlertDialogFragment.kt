/*
 * Builds its dialog through BaseDialogFragment's builder and forwards each button click to an
 * AlertDialogListener, together with requestCode and params. Each click override calls the base
 * handler first and then notifies the listener, which may be null.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertDialogFragment() : BaseDialogFragment<AlertDialogFragment.AlertDialogListener>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return buildDialog()
            .create()
    }

    override fun onNegativeButtonClicked() {
        super.onNegativeButtonClicked()
        listener?.onNegativeButtonClicked(requestCode, params)

    }

    override fun onPositiveButtonClicked() {
        super.onPositiveButtonClicked()
        listener?.onPositiveButtonClicked(requestCode, params)
    }

    override fun onNeutralButtonClicked() {
        super.onNeutralButtonClicked()
        listener?.onNeutralButtonClicked(requestCode, params)
    }

    /**
     * Supplies the listener interface type to the base class.
     */
    override fun getListenerClass(): Class<AlertDialogListener> = AlertDialogListener::class.java

    /**
     * Binds the base builder's type parameter to this builder and builds an AlertDialogFragment.
     */
    class AlertDialogBuilder(context: Context) : BaseDialogFragment.BaseDialogBuilder<AlertDialogBuilder>(context) {
        fun build() = build(AlertDialogFragment::class.java)
    }

    interface AlertDialogListener {
        fun onNegativeButtonClicked(requestCode: Int, params: Bundle)
        fun onPositiveButtonClicked(requestCode: Int, params: Bundle)
        /**
         * The empty default body means implementers only have to override the negative and
         * positive handlers.
         */
        fun onNeutralButtonClicked(requestCode: Int, params: Bundle) {}
    }
}
