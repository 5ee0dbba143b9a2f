/*
 * Shows the customer's points balance and loyalty status, and lets a code be entered for more
 * points. Both loadData and a successful addPoints build the screen state through createViewState.
 * It reads the balance from the account settings, and the status ladder and texts from the
 * franchise preferences.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsViewState

class PointsPresenterImpl(
        accountLogic: AccountLogic,
        private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<PointsView>(accountLogic), PointsPresenter {

    override fun loadData() {
        accountLogic.getAccountSettings()
                .map { createViewState(it) }
                .handleThreads()
                .doOnNext { view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun addPoints(code: String) {
        // Set on the first value, so completion can tell a request that brought points from one
        // that ended empty.
        var added = false
        accountLogic.addPoints(code, null)
                .subscribe({
                    added = true
                    view?.onPointsAdded(it)
                    // The response carries fresh account settings, so the screen is rebuilt from
                    // them without another load.
                    view?.onDataLoaded(createViewState(it.accountSettings))
                }, {
                    view?.onAddPointsFailed(it)
                }, {
                    // With bonuses off the request completes without points.
                    if (!added) view?.onAddPointsFailed(null)
                })
    }

    /**
     * The current status is the highest one the total reaches; the next is the lowest above it.
     */
    private fun createViewState(settings: AccountSettings): PointsViewState {
        val statuses = franchisePrefs.statuses
        val total = settings.balance.totalCredits.toDouble()
        // Only statuses strictly above the total count. With statuses at 100, 500 and 1000 and a
        // total of 300, next is 500 and 200 credits remain. At 1200 there is no next, so the title
        // is empty and the remainder is 0.0.
        val next = statuses.filter { it.credits > total }.minByOrNull { it.credits }
        return PointsViewState(
                credits = settings.balance.credits.toDouble(),
                totalCredits = total,
                statusTitle = settings.getCurrentStatus(statuses)?.title.orEmpty(),
                nextStatusTitle = next?.title.orEmpty(),
                creditsToNextStatus = next?.let { it.credits - total } ?: 0.0,
                loyaltyText = franchisePrefs.getLoyaltyText().orEmpty(),
                isScanEnabled = franchisePrefs.features.isBonusesEnabled,
                isShowPrizes = franchisePrefs.isShowPrizesRequired
        )
    }
}
