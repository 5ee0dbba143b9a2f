package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter

/**
 * The presenter of a screen that does its work without one: it only attaches the view.
 */
interface SimplePresenter : Presenter<MvpView>
