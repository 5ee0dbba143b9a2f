package com.elsanor.mobifitnessdemo.mvp

import android.os.Bundle

/**
 * The view is attached while its screen is shown and detached when it goes away. The presenter
 * outlives detach, and its state travels through the screen's saved-instance bundle.
 */
interface Presenter<V : MvpView> {
    fun attach(view: V)
    fun detach()
    fun saveState(): Bundle
    fun restoreState(bundle: Bundle?)
}
