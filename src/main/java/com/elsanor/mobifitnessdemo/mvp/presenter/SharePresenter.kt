package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter

/**
 * The presenter a BaseShareActivity gets beside its screen's own.
 */
interface SharePresenter : Presenter<MvpView>
