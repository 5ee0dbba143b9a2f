/*
 * Shows the personal training booking being made, with its price, and reserves it. loadData
 * formats the service price using the device's default locale. reserve submits the booking through
 * PersonalTrainingLogic and tells the view once it emits.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView
import java.util.Locale

/**
 * The price is shown in the franchise's currency.
 */
class PersonalTrainingSummaryPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val franchisePrefs: FranchisePrefs
) : BaseAppPresenter<PersonalTrainingSummaryView>(accountLogic), PersonalTrainingSummaryPresenter {

    override fun loadData() {
        trainingLogic.getBooking()
            .handleThreads()
            .doOnNext { booking ->
                val price = booking.sku?.let { MoneyFormat(franchisePrefs.getCurrency().symbol, Locale.getDefault()).format(it.price) }
                // A booking with no service yet shows an empty price, not a formatted zero.
                runViewAction { view?.onDataLoaded(booking, price.orEmpty()) }
            }
            .subscribe(PresenterRxObserver())
    }

    override fun reserve() {
        // The view hears of the reservation only after the request emits. A failure goes to
        // PresenterRxObserver, and onReserved is not called.
        trainingLogic.reserve()
            .handleThreads()
            .doOnNext { runViewAction { view?.onReserved() } }
            .subscribe(PresenterRxObserver())
    }
}
