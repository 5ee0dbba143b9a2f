/*
 * Forwards shop queries to the nomenclature data source, taking the club and customer of each from
 * the request; results come back as the data source gives them.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import io.reactivex.rxjava3.core.Observable

/**
 * The shop over the franchise's nomenclature.
 */
class ShoppingLogicImpl(
    private val nomenclatureDataSource: NomenclatureDataSource
) : ShoppingLogic {

    /**
     * All SKUs for the request's club and customer.
     */
    override fun getSkus(request: ShoppingModel.Request): Observable<List<Sku>> =
        nomenclatureDataSource.getSkus(request.clubId, request.customerId)

    /**
     * One SKU's agreement for the request's club and customer.
     */
    override fun getSkuAgreement(request: ShoppingModel.Request, skuId: String): Observable<SkuAgreementJson> =
        nomenclatureDataSource.getSkuAgreement(request.clubId, request.customerId, skuId)

    /**
     * The SKU's prices, for that club and customer.
     */
    override fun getSkuPrices(request: ShoppingModel.Request, skuId: String): Observable<List<SkuPriceDto>> =
        nomenclatureDataSource.getSkuPrices(request.clubId, request.customerId, skuId)
}
