package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

/**
 * The bottom bar of the FitnessMania start screen: the start buttons for the customer or the
 * guest, and the club, which can be changed when the franchise has several.
 */
class FitnessManiaBottomButtonsPresenterImpl(accountLogic: AccountLogic, private val clubLogic: ClubLogic)
    : BaseAppPresenter<FitnessManiaBottomButtonsView>(accountLogic), FitnessManiaBottomButtonsPresenter {

    override fun loadData() {
        view?.showButtons(accountLogic.isLoggedIn)
        clubLogic.getClubsCount()
            .handleThreads()
            .doOnNext { view?.showClubChoice(it > 1) }
            .subscribe(PresenterRxObserver())
    }
}
