package com.elsanor.mobifitnessdemo.activity

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import javax.inject.Inject

/**
 * Base activity that is its presenter's view. The presenter is attached while the activity is
 * resumed, and its state travels in the saved-instance bundle under STATE_PRESENTER. P is left
 * unbounded: the generated Java subclasses and injectors bound it by the raw Presenter type, which
 * javac does not take for a Presenter<*> bound.
 */
abstract class BaseMvpActivity<P : Any> : BaseActivity(), MvpView {

    @Inject
    lateinit var httpErrorHandlerAdapter: HttpErrorHandlerAdapter

    abstract val presenter: P

    @Suppress("UNCHECKED_CAST")
    private val mvpPresenter: Presenter<MvpView>
        get() = presenter as Presenter<MvpView>

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only a re-created activity has presenter state to give back.
        if (savedInstanceState != null) {
            mvpPresenter.restoreState(savedInstanceState.getBundle(STATE_PRESENTER))
        }
    }

    override fun onResume() {
        super.onResume()
        mvpPresenter.attach(this)
    }

    override fun onPause() {
        mvpPresenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, mvpPresenter.saveState())
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.showMessageForError(this, throwable, spellingResHelper)
    }

    companion object {
        private const val STATE_PRESENTER = "presenter"
    }
}
