/*
 * Fetches the club's notifications for the customer, sorts them by date and passes each sorted
 * list to the view through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView

/**
 * The notifications the club sent the customer, newest first.
 */
class NotificationsPresenterImpl(
    accountLogic: AccountLogic,
    private val notificationLogic: NotificationLogic
) : BaseAppPresenter<NotificationsView>(accountLogic), NotificationsPresenter {

    override fun loadData() {
        // sortedByDescending is stable, so notifications with the same date keep the order the
        // source gave them. Errors go to PresenterRxObserver.
        notificationLogic.getServerNotifications(true)
            .map { list -> list.sortedByDescending { it.date } }
            .handleThreads()
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }
}
