/*
 * Fetches a club's SKUs for a customer, and a SKU's agreement and prices, through ApiEndpoint's
 * RxJava 3 calls, turning null replies into empty values.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs
import io.reactivex.rxjava3.core.Observable

class NomenclatureDataSourceImpl(
    serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    shopPrefs: ShopPrefs
) : NomenclatureDataSource {

    /**
     * Each missing field takes an empty default: blank strings, a price of 0.0, and certificate is
     * true only when the server sent true.
     */
    override fun getSkus(clubId: String, customerId: String): Observable<List<Sku>> =
        apiEndpoint.getSkus(clubId, customerId).map { response ->
            response.result.orEmpty().map { Sku(it.id.orEmpty(), it.title.orEmpty(), it.description.orEmpty(), it.price?.toDouble() ?: 0.0, it.certificate == true) }
        }

    /**
     * A null result and an ApiException both give an empty SkuAgreementJson, so the caller sees no
     * agreement instead of an error. Any other error still ends the stream with an error.
     */
    override fun getSkuAgreement(clubId: String, customerId: String, skuId: String): Observable<SkuAgreementJson> =
        apiEndpoint.getSkuAgreement(clubId, customerId, skuId)
            .map { it.result ?: SkuAgreementJson() }
            .onErrorReturn { if (it is ApiException) SkuAgreementJson() else throw it }

    override fun getSkuPrices(clubId: String, customerId: String, skuId: String): Observable<List<SkuPriceDto>> =
        apiEndpoint.getSkuPrices(clubId, customerId, skuId).map { it.result.orEmpty() }
}
