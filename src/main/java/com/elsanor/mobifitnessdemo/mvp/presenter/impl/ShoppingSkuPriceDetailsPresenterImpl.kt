/*
 * Shows the price picked for a SKU and starts the purchase. loadData keeps the args key, reads the
 * stored ShoppingModel and formats the price in the club's money format. It keeps the model for
 * onBuyClicked. A certificate SKU opens the recipient screen with the key this screen was loaded
 * with. Any other SKU stores its payment properties and opens payment with the new key.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The price picked for a SKU, in its club's currency; buying opens the payment form, or first asks
 * for the recipient of a gift certificate.
 */
class ShoppingSkuPriceDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ShoppingSkuPriceDetailsView>(accountLogic), ShoppingSkuPriceDetailsPresenter {

    /**
     * Kept so the recipient screen can be opened with the key this screen's model is stored under.
     */
    private var paramId = ""
    private var model: ShoppingModel? = null
    private var disposable: Disposable? = null

    override fun loadData(paramId: String) {
        this.paramId = paramId
        disposable?.dispose()
        disposable = Observable.fromCallable {
            argsStorage.getArgs(paramId, ShoppingModel()).toBlocking().first()
        }.flatMap { model ->
            countryLogic.getMoneyFormatForClubRx3(model.request.clubId).map { moneyFormat ->
                this.model = model
                // Reuses the list's SkuItem shape: the price's id, title and description, and its
                // amount formatted for the club.
                ShoppingListView.SkuItem(model.price.id, model.price.title, model.price.description, moneyFormat.format(model.price.price))
            }
        }.handleThreads()
            .subscribe({ view?.showPrice(model?.sku?.title.orEmpty(), it) }, { view?.onError(it) })
    }

    override fun onBuyClicked() {
        val model = model ?: return
        // For a non-certificate SKU, the payment request takes the load's place in disposable, so
        // a later detach disposes this request.
        if (model.sku.certificate) view?.openRecipient(paramId)
        else disposable = argsStorage.putArgsRx3(model.paymentProperties()).handleThreads().subscribe({ view?.openPayment(it) }, { view?.onError(it) })
    }

    override fun onViewDetached() {
        disposable?.dispose()
        super.onViewDetached()
    }
}
