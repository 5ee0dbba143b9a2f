package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import io.reactivex.rxjava3.core.Observable

/**
 * The shop: the goods and services on sale.
 */
interface ShoppingLogic {
    /**
     * The SKUs on sale in the request's club.
     */
    fun getSkus(request: ShoppingModel.Request): Observable<List<Sku>>

    /**
     * The agreement of the SKU in the request's club; empty when it has none.
     */
    fun getSkuAgreement(request: ShoppingModel.Request, skuId: String): Observable<SkuAgreementJson>

    /**
     * The prices the SKU is sold at in the request's club.
     */
    fun getSkuPrices(request: ShoppingModel.Request, skuId: String): Observable<List<SkuPriceDto>>
}
