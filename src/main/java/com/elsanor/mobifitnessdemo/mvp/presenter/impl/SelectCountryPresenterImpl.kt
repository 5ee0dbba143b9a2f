/*
 * Loads the countries, sorts them by title before handleThreads, and passes the sorted list to the
 * view through runViewAction. Errors go to PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SelectCountryView

/**
 * The countries a phone number can belong to, as the app stored them, ordered by title.
 */
class SelectCountryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic
) : BaseAppPresenter<SelectCountryView>(accountLogic), SelectCountryPresenter {

    override fun loadData() {
        countryLogic.getCountries()
            .map { countries -> countries.sortedBy { it.title } }
            .handleThreads()
            .doOnNext { countries -> runViewAction { view?.onDataLoaded(countries) } }
            .subscribe(PresenterRxObserver())
    }
}
