/*
 * Builds the screen for inviting a friend from three parts: the customer's first referral code,
 * the points a friend brings and the franchise's referral text. The three are combined into one
 * PointsGettingViewState and pushed to the view. Account settings and points info are paired by
 * zip, so a state comes only once both have a value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState
import rx.Observable

class PointsGettingPresenterImpl(
        accountLogic: AccountLogic,
        private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<PointsGettingView>(accountLogic), PointsGettingPresenter {

    override fun loadData() {
        // Without bonuses no points come for a friend, and none are asked for.
        val pointsInfo = if (franchisePrefs.features.isBonusesEnabled) {
            accountLogic.getPointsInfo()
        } else {
            Observable.just(emptyList())
        }
        // Zip pairs emissions one to one, so with bonuses off the single empty list lets at most
        // one state through. The friend's credits are cut, not rounded: 150.7 becomes "150", and
        // no "friend" entry gives "0".
        Observable
                .zip(accountLogic.getSettingsDbFirst(), pointsInfo) { settings, points ->
                    PointsGettingViewState(
                            promoCode = settings.customer.referralCodes.firstOrNull(),
                            friendPoints = (points.firstOrNull { it.code == "friend" }?.credits ?: 0.0).toInt().toString(),
                            referralText = franchisePrefs.getReferralText().orEmpty()
                    )
                }
                .handleThreads()
                .doOnNext { view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
    }
}
