/*
 * Loads the SKUs for a shopping request with formatted prices, then opens details for the one
 * picked. loadData reads the stored request, falls back to the default club when it has none, and
 * zips the SKU list with the club's money format. The request and SKUs are kept for onSkuSelected,
 * which stores a ShoppingModel of both and hands its key to the view. A new load or a detach
 * disposes the running load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The SKUs on sale in the club of the request; a SKU picked is handed on to its details with the
 * request.
 */
class ShoppingListPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ShoppingListView>(accountLogic), ShoppingListPresenter {

    private var request = ShoppingModel.Request()
    private var skus: List<Sku> = emptyList()
    private var disposable: Disposable? = null

    override fun loadData(paramId: String) {
        disposable?.dispose()
        // toBlocking().first() waits for the first stored value, bringing the RxJava 1 args call
        // into this RxJava 3 chain.
        disposable = Observable.fromCallable {
            argsStorage.getArgs(paramId, ShoppingModel.Request()).toBlocking().first().let {
                // An empty club id is replaced by the cached default club, so the SKUs and the
                // money format use one club.
                if (it.clubId.isEmpty()) it.copy(clubId = accountLogic.getSettingsFromCache().defaultClubId) else it
            }
        }.flatMap { request ->
            Observable.zip(shoppingLogic.getSkus(request), countryLogic.getMoneyFormatForClubRx3(request.clubId)) { skus, moneyFormat ->
                this.request = request
                this.skus = skus
                skus.map { ShoppingListView.SkuItem(it.id, it.title, it.description, moneyFormat.format(it.price)) }
            }
        }.handleThreads()
            .subscribe({ view?.showSkus(it) }, { view?.onError(it) })
    }

    override fun onSkuSelected(skuId: String) {
        // An id that is not in the last loaded list is ignored.
        val sku = skus.firstOrNull { it.id == skuId } ?: return
        argsStorage.putArgsRx3(ShoppingModel(request, sku))
            .handleThreads()
            .subscribe({ view?.openSkuDetails(it) }, { view?.onError(it) })
    }

    override fun onViewDetached() {
        disposable?.dispose()
        super.onViewDetached()
    }
}
