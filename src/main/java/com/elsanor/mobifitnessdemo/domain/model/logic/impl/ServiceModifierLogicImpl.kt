/*
 * Keeps the customer, service and modifier chosen while buying a modifier and builds each request
 * from them. selectService must come first, as it clears the modifier; the fields are volatile so
 * a choice made on one thread is seen by requests built on another.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import io.reactivex.rxjava3.core.Observable

/**
 * Keeps the service and the modifier chosen on the way from the service to the purchase.
 */
class ServiceModifierLogicImpl(
    private val apiEndpoint: ApiEndpoint,
    private val argsStorage: ArgsStorage
) : ServiceModifierLogic {

    @Volatile
    private var customerId = ""

    @Volatile
    private var serviceId = ""

    @Volatile
    private var modifierId = ""

    override fun selectService(customerId: String, serviceId: String) {
        this.customerId = customerId
        this.serviceId = serviceId
        // A modifier of the previous service is never kept.
        modifierId = ""
    }

    /**
     * The ids are read when the call is made, not on subscription; a null result gives an empty
     * list.
     */
    override fun getModifiers(): Observable<List<ServiceModifierJson>> =
        apiEndpoint.getServiceModifiers(customerId, serviceId, "").map { it.result.orEmpty() }

    override fun selectModifier(modifierId: String) {
        this.modifierId = modifierId
    }

    /**
     * A null result still gives a modifier carrying the chosen id.
     */
    override fun getSelectedModifier(clubId: String): Observable<ServiceModifierJson> =
        apiEndpoint.getModifierSku(customerId, modifierId, clubId).map { it.result ?: ServiceModifierJson(modifierId) }

    /**
     * The server answers an error for a modifier without an agreement.
     */
    override fun getSelectedModifierAgreement(clubId: String): Observable<SkuAgreementJson> =
        apiEndpoint.getSkuAgreement(clubId, customerId, modifierId)
            .map { it.result ?: SkuAgreementJson() }
            .onErrorReturn { if (it is ApiException) SkuAgreementJson() else throw it }

    /**
     * The payment setup receives every current choice, with the type marking it as a modifier
     * purchase.
     */
    override fun putPayment(clubId: String): Observable<String> = argsStorage.putArgsRx3(
        PaymentModel.InitProperties(PaymentModel.InitProperties.TYPE_MODIFIER, modifierId, serviceId = serviceId, clubId = clubId, customerId = customerId)
    )
}
