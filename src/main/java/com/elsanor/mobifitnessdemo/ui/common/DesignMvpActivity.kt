package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import javax.inject.Inject

/**
 * A Design shell that is its presenter's view. The presenter is attached while the activity is
 * resumed, before loadDataOnResume, and its state travels in the saved-instance bundle.
 */
abstract class DesignMvpActivity<V : MvpView, P : Presenter<V>> : DesignActivity(), MvpView {

    @Inject
    lateinit var presenter: P

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getBundle(STATE_PRESENTER))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        presenter.attach(this as V)
        super.onResume()
    }

    override fun onPause() {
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

    companion object {
        private const val STATE_PRESENTER = "presenter"
    }
}
