/*
 * Shows one personal training service, found by id in the service list and priced with the default
 * club's money format, and selects it for the booking. loadData stores the id that selectSku later
 * passes on.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import rx.Observable

class PersonalTrainingSkuDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingSkuDetailsView>(accountLogic), PersonalTrainingSkuDetailsPresenter {

    private var skuId = ""

    /**
     * A service the club no longer offers shows nothing.
     */
    override fun loadData(skuId: String) {
        this.skuId = skuId
        // first() takes only the first zipped result, so a later list from getSkus is ignored. If
        // the sources complete without emitting, first() signals NoSuchElementException to
        // PresenterRxObserver.
        Observable.zip(trainingLogic.getSkus(), countryLogic.getMoneyFormatForDefaultClub()) { skus, format ->
            skus.find { it.id == skuId }?.let { it to format }
        }
            .first()
            .handleThreads()
            .doOnNext { found -> found?.let { (sku, format) -> runViewAction { view?.onDataLoaded(sku, format) } } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectSku() {
        trainingLogic.selectSku(skuId)
        runViewAction { view?.onSkuSelected() }
    }
}
