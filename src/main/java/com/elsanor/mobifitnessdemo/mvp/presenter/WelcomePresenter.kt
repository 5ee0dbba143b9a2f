package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView

/**
 * The welcome screen after a registration shows the franchise's welcome settings; its presenter
 * only follows the screen.
 */
interface WelcomePresenter : Presenter<WelcomeView>
