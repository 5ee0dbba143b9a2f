package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView

/**
 * The about screen shows what the franchise settings and the build give; its presenter only
 * follows the screen.
 */
interface AboutPresenter : Presenter<AboutView>
