/*
 * Ties a presenter to the fragment's lifecycle and shows a blocking progress dialog for it. The
 * presenter's saved state is read back in onCreate and written in onSaveInstanceState under one
 * key. Attach and detach wrap the resumed period. The loading dialog is a child fragment found by
 * a single tag, so showing and dismissing it work on whichever dialog that tag holds.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import javax.inject.Inject

/**
 * A component fragment that is its presenter's view. The presenter is attached while the fragment
 * is resumed, before onScreenReady, and its state travels in the saved-instance bundle.
 */
abstract class DesignMvpFragment<V : MvpView, P : Presenter<V>> : DesignFragment(), BlockingView {

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only on re-creation; the presenter is injected by then, since DesignFragment
        // injects in onAttach.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getBundle(STATE_PRESENTER))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        // Attached before super.onResume, because DesignFragment.onResume calls onScreenReady,
        // which may already use the presenter. The subclass must itself implement V.
        presenter.attach(this as V)
        super.onResume()
    }

    override fun onPause() {
        // Detached before super.onPause, the reverse of the attach order.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun onError(throwable: Throwable) {
        handleError(throwable)
    }

    fun showSnackbar(@StringRes message: Int) {
        Snackbar.with(activity).message(spellingResHelper.getString(message)).show()
    }

    override fun showLoadingDialog(@StringRes messageResId: Int) {
        // Zero stands for no message: it passes null, and the dialog is made without one.
        showLoadingDialog(if (messageResId != 0) getString(messageResId) else null)
    }

    override fun showLoadingDialog(message: String?) {
        // A dialog already shown under the tag is kept rather than stacked.
        childFragmentManager.executePendingTransactions()
        // show() commits asynchronously, so without executing pending transactions first, two
        // quick calls would both miss the tag.
        if (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) != null) return
        val dialog = if (message != null) {
            ProgressDialogFragment.newInstance(message)
        } else {
            ProgressDialogFragment.newInstance()
        }
        dialog.show(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        // Allowing state loss lets this run after onSaveInstanceState without throwing.
        childFragmentManager.executePendingTransactions()
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? ProgressDialogFragment)
            ?.dismissAllowingStateLoss()
    }

    companion object {
        private const val STATE_PRESENTER = "presenter"
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }
}
