package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView

class PointsHistoryPresenterImpl(accountLogic: AccountLogic)
    : BaseAppPresenter<PointsHistoryView>(accountLogic), PointsHistoryPresenter {

    override fun loadData() {
        // The logic falls back to the saved history when the server cannot be reached.
        accountLogic.getPointsHistory()
                .doOnNext { view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
    }
}
