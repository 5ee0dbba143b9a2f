/*
 * Each loadData call makes one fresh load of the bookings and the money format, and both reach the
 * view in a single call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import rx.Observable

/**
 * The customer's bookings, the latest first, with their sums in the default club's money.
 */
class SalonRecordHistoryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordHistoryView>(accountLogic), SalonRecordHistoryPresenter {

    override fun loadData() {
        // zip pairs the first emission of each source, and first() keeps that one pair, so later
        // updates do not reach the view. sortedByDescending is stable, so bookings with equal
        // start dates keep their given order.
        Observable.zip(salonRecordingLogic.getBookings(), countryLogic.getMoneyFormatForDefaultClub()) { bookings, format ->
            bookings.sortedByDescending { it.startDate } to format
        }
            .first()
            .handleThreads()
            .doOnNext { (bookings, format) -> runViewAction { view?.onDataLoaded(bookings, format) } }
            .subscribe(PresenterRxObserver())
    }
}
