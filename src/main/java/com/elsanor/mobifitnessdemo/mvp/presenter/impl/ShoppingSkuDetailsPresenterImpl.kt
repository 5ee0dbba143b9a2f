/*
 * Shows one SKU with its price and agreement, and passes it on when bought. loadData blocks on the
 * RxJava 1 args call inside an RxJava 3 fromCallable to read the stored ShoppingModel. It then
 * zips the SKU's agreement request with the club's money format. onBuyClicked stores that model
 * again and hands the new key to the view; it does nothing before a load has succeeded.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The SKU picked in the shop, priced in its club's currency, with its agreement; buying hands it
 * on to its price list.
 */
class ShoppingSkuDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val serviceModifierLogic: ServiceModifierLogic,
    private val countryLogic: CountryLogic,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ShoppingSkuDetailsView>(accountLogic), ShoppingSkuDetailsPresenter {

    /**
     * Set inside the zip, so it holds the model of the last successful load. It is null before
     * that.
     */
    private var model: ShoppingModel? = null
    private var disposable: Disposable? = null

    override fun loadData(paramId: String) {
        disposable?.dispose()
        disposable = Observable.fromCallable {
            argsStorage.getArgs(paramId, ShoppingModel()).toBlocking().first()
        }.flatMap { model ->
            Observable.zip(
                shoppingLogic.getSkuAgreement(model.request, model.sku.id),
                countryLogic.getMoneyFormatForClubRx3(model.request.clubId)
            ) { agreement, moneyFormat ->
                this.model = model
                // A missing agreement title or text becomes an empty string. The price is the
                // SKU's own price in the club's money format.
                ShoppingSkuDetailsView.SkuDetails(
                    model.sku.title, model.sku.description, moneyFormat.format(model.sku.price),
                    agreement.title.orEmpty(), agreement.text.orEmpty()
                )
            }
        }.handleThreads()
            .subscribe({ view?.showSku(it) }, { view?.onError(it) })
    }

    override fun onBuyClicked() {
        val model = model ?: return
        // This request is not kept in disposable, so a detach does not dispose it.
        argsStorage.putArgsRx3(model)
            .handleThreads()
            .subscribe({ view?.openPriceList(it) }, { view?.onError(it) })
    }

    override fun onViewDetached() {
        disposable?.dispose()
        super.onViewDetached()
    }
}
