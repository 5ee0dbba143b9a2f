/*
 * Gives the about screen a presenter that is a BaseAppPresenter built on AccountLogic, with no
 * code of its own.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView

class AboutPresenterImpl(accountLogic: AccountLogic) : BaseAppPresenter<AboutView>(accountLogic), AboutPresenter
