package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

/**
 * A component fragment that loads its data through the presenter.
 */
abstract class BaseDataLoadFragment<V : MvpView, P : Presenter<V>> : DesignMvpFragment<V, P>() {

    /**
     * Attaches the view now rather than at the next resume, for a result that comes back before
     * it, such as one from another screen.
     */
    @Suppress("UNCHECKED_CAST")
    fun attachToPresenter() {
        presenter.attach(this as V)
    }
}
