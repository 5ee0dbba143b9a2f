package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

import rx.Observable

interface LoginLogic {

    /**
     * The emitted selected type may be null.
     */
    fun getSelectedAuthType(): Observable<AuthTypes.SelectedAuthType?>
    fun getAuthTypes(): Observable<AuthTypes>

    /**
     * authType is nullable, so a null selection can be passed.
     */
    fun setSelectedAuthType(authType: String?): Observable<Boolean>

    fun recoverAccount(login: String): Observable<Boolean>

    fun register(login: String, customer: Customer): Observable<Boolean>

    fun sendRequestAuth(login: String, authType: String): Observable<AuthOutgoingRequest?>

    /**
     * Password and code are both nullable; the signature does not require either one.
     */
    fun getAuthToken(login: String, password: String?, code: String?): Observable<ConfirmOutgoingAuthInfo?>
    fun getAuthTokenRx3(login: String, password: String?, code: String?): io.reactivex.rxjava3.core.Observable<ConfirmOutgoingAuthInfo>

    fun confirmSmsCode(code: String): Observable<ConfirmSmsInfo?>
}
