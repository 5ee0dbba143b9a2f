/*
 * Declares the sign-in operations: the available and selected auth types, registration and account
 * recovery by login, and two ways to confirm a login, by SMS code or by an outgoing request whose
 * token is fetched later.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

import rx.Observable

interface LoginLogic {

    fun getSelectedAuthType(): Observable<AuthTypes.SelectedAuthType>
    fun getAuthTypes(): Observable<AuthTypes>

    /**
     * authType is nullable, so a caller may pass null.
     */
    fun setSelectedAuthType(authType: String?): Observable<Boolean>

    fun recoverAccount(login: String): Observable<Boolean>

    fun register(login: String, customer: Customer): Observable<Boolean>

    /**
     * getAuthToken takes the same phone and method as this call plus a requestId, so the caller
     * keeps all three between the two calls.
     */
    fun sendRequestAuth(phone: String, method: String): Observable<AuthOutgoingRequest>

    /**
     * The token of an outgoing auth request, once the customer has called or messaged.
     */
    fun getAuthToken(phone: String, method: String, requestId: String): Observable<ConfirmOutgoingAuthInfo?>
    /**
     * The item type here is non-null, unlike in the RxJava 1 form, because RxJava 3 does not allow
     * null items.
     */
    fun getAuthTokenRx3(phone: String, method: String, requestId: String): io.reactivex.rxjava3.core.Observable<ConfirmOutgoingAuthInfo>

    /**
     * Only the code is passed, with no phone.
     */
    fun confirmSmsCode(code: String): Observable<ConfirmSmsInfo?>
}
