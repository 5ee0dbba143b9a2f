/*
 * Fetches the points info from the account logic and hands each list it emits to the view, if one
 * is attached; errors go to the presenter's shared observer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

class PointsHelpPresenterImpl(accountLogic: AccountLogic)
    : BaseAppPresenter<PointsHelpView>(accountLogic), PointsHelpPresenter {

    override fun loadData() {
        accountLogic.getPointsInfo()
                .doOnNext { view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
    }
}
