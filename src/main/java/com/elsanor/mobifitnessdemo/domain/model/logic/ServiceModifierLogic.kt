package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import io.reactivex.rxjava3.core.Observable

/**
 * The modifiers that can be bought for one of the customer's services.
 */
interface ServiceModifierLogic {

    /**
     * The service whose modifiers the choose and buy screens show next; customerId is empty for
     * the account holder.
     */
    fun selectService(customerId: String, serviceId: String)

    fun getModifiers(): Observable<List<ServiceModifierJson>>

    fun selectModifier(modifierId: String)

    /**
     * The chosen modifier as the club sells it.
     */
    fun getSelectedModifier(clubId: String): Observable<ServiceModifierJson>

    /**
     * The agreement the customer accepts by buying the chosen modifier; empty when it has none.
     */
    fun getSelectedModifierAgreement(clubId: String): Observable<SkuAgreementJson>

    /**
     * The chosen modifier of the service, bought in the club, for the payment form: the key of its
     * PaymentModel.InitProperties in the ArgsStorage.
     */
    fun putPayment(clubId: String): Observable<String>
}
