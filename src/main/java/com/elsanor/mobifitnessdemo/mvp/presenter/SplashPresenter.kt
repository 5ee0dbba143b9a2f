package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView

/**
 * Runs the startup checks and tells the splash which screen opens next.
 */
interface SplashPresenter : Presenter<SplashView> {
    fun loadData()
}
