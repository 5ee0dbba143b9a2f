/*
 * Shows the prices of the SKU whose ShoppingModel is stored under paramId, each formatted in the
 * club's money format, and stores the model with the chosen price for the details screen. loadData
 * reads the stored model and then asks for the SKU's prices and the club's money format together.
 * Both must arrive before the rows are built and the model and price list are kept.
 * onPriceSelected depends on that kept state, so it does nothing useful before a load has
 * succeeded. Only one load is live at a time: a new call and detaching both dispose the previous
 * one.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The prices the SKU picked in the shop is sold at, in its club's currency; the price picked is
 * handed on to its details with the SKU and the request.
 */
class ShoppingSkuPriceListPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ShoppingSkuPriceListView>(accountLogic), ShoppingSkuPriceListPresenter {

    /**
     * The model from the last successful load; onPriceSelected stores a copy of it with the chosen
     * price, so before any load it copies an empty ShoppingModel.
     */
    private var model = ShoppingModel()
    /**
     * Kept so a row's id can be mapped back to its full SkuPriceDto; while empty, every selection
     * returns without doing anything.
     */
    private var prices: List<SkuPriceDto> = emptyList()
    private var disposable: Disposable? = null

    override fun loadData(paramId: String) {
        // Cancels a load still in flight, so an older result can't arrive after a newer one and
        // overwrite the shown prices.
        disposable?.dispose()
        disposable = Observable.fromCallable {
            // fromCallable defers the read until subscription, and toBlocking().first() turns the
            // storage's observable into a single model; ShoppingModel() is passed as the default.
            argsStorage.getArgs(paramId, ShoppingModel()).toBlocking().first()
        }.flatMap { model ->
            Observable.zip(
                shoppingLogic.getSkuPrices(model.request, model.sku.id),
                countryLogic.getMoneyFormatForClubRx3(model.request.clubId)
            ) { prices, moneyFormat ->
                this.model = model
                // model and prices are set only here, inside the zip combiner, so they always
                // change together and only once both the prices and the money format have arrived.
                this.prices = prices
                // Each row keeps the price's id, title and description, but its price becomes a
                // string formatted by the club's money format.
                prices.map { ShoppingListView.SkuItem(it.id, it.title, it.description, moneyFormat.format(it.price)) }
            }
        }.handleThreads()
            .subscribe({ view?.showPrices(model.sku.title, it) }, { view?.onError(it) })
    }

    override fun onPriceSelected(priceId: String) {
        // An id not among the loaded prices, e.g. after a reload changed the list, ends the call
        // silently.
        val price = prices.firstOrNull { it.id == priceId } ?: return
        // The model is copied rather than changed, so the kept model stays without a price;
        // whatever putArgsRx3 emits is passed to openPriceDetails.
        argsStorage.putArgsRx3(model.copy(price = price))
            .handleThreads()
            .subscribe({ view?.openPriceDetails(it) }, { view?.onError(it) })
    }

    override fun onViewDetached() {
        // Stops a pending load before the base class detaches the view.
        disposable?.dispose()
        super.onViewDetached()
    }
}
