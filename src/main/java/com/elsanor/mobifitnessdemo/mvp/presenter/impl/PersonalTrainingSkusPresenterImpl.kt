/*
 * Loads the personal training services together with the default club's money format and passes
 * both to the view in one call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import rx.Observable

/**
 * The services with their prices in the default club's money.
 */
class PersonalTrainingSkusPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingSkusView>(accountLogic), PersonalTrainingSkusPresenter {

    override fun loadData() {
        // zip pairs the two sources and first() keeps only the first pair, so updated lists
        // emitted later are not shown. A source that completes empty makes first() fail with
        // NoSuchElementException.
        Observable.zip(trainingLogic.getSkus(), countryLogic.getMoneyFormatForDefaultClub()) { skus, format -> skus to format }
            .first()
            .handleThreads()
            .doOnNext { (skus, format) -> runViewAction { view?.onDataLoaded(skus, format) } }
            .subscribe(PresenterRxObserver())
    }
}
