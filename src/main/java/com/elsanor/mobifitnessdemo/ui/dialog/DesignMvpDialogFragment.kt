/*
 * Same presenter wiring as the bottom sheet variant, but for a plain dialog: attach on resume,
 * detach on pause, and errors shown through ErrorUtils.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

/**
 * A design dialog that is its presenter's view while it is resumed.
 */
abstract class DesignMvpDialogFragment<V : MvpView, P : Presenter<V>> : DesignDialogFragment(), MvpView {

    @Inject
    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        // Unchecked cast: the subclass has to implement V for the presenter's calls to work.
        presenter.attach(this as V)
    }

    override fun onPause() {
        // Detached first, so no view call lands after the dialog has paused.
        presenter.detach()
        super.onPause()
    }

    override fun onError(throwable: Throwable) {
        // The error is dropped if the dialog is already detached.
        val context = context ?: return
        ErrorUtils.showMessageForError(context, throwable, spellingHelper)
    }
}
