package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import io.reactivex.rxjava3.core.Observable

/**
 * The shop's goods and services.
 */
interface NomenclatureDataSource {
    /**
     * customerId is empty for the account holder.
     */
    fun getSkus(clubId: String, customerId: String): Observable<List<Sku>>

    /**
     * The agreement the buyer accepts with the SKU; empty when the SKU has none.
     */
    fun getSkuAgreement(clubId: String, customerId: String, skuId: String): Observable<SkuAgreementJson>

    /**
     * The prices the SKU is sold at in the club.
     */
    fun getSkuPrices(clubId: String, customerId: String, skuId: String): Observable<List<SkuPriceDto>>
}
