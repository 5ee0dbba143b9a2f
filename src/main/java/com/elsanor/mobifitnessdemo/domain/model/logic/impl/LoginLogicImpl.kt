package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AuthPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import rx.Emitter
import rx.Observable

/**
 * Logs the customer in at the default club. An ingoing method sends a code to the phone
 * (recoverAccount, then confirmSmsCode); an outgoing one has the customer call or message
 * (sendRequestAuth, then getAuthToken until the server has seen it). Either way the server answers
 * with the customer's own access token, which replaces the anonymous one, and the account is then
 * loaded with it.
 */
class LoginLogicImpl(
    private val apiEndpoint: ApiEndpoint,
    private val accountLogic: AccountLogic,
    private val clubPrefs: ClubPrefs,
    private val authPrefs: AuthPrefs,
    private val serverPrefs: ServerPrefs,
    private val etagManager: EtagManager,
) : LoginLogic {

    override fun getAuthTypes(): Observable<AuthTypes> {
        val clubId = clubPrefs.id.toString()
        return apiEndpoint.getAuthTypes(clubId)
            .map { response ->
                // Types this app can't handle are left out.
                val types = (response.result ?: emptyList())
                    .filter { it.id in AuthTypes.AVAILABLE }
                    .map { AuthTypes.AuthType(it.id ?: "", it.title ?: "", it.sortOrder ?: 0, it.codeLength ?: 0) }
                AuthTypes(clubId, types)
            }
            .toRx1()
            .handleThreads()
    }

    override fun getSelectedAuthType(): Observable<AuthTypes.SelectedAuthType> =
        Observable.fromCallable { authPrefs.selectedAuthType ?: AuthTypes.SelectedAuthType() }

    /**
     * A blank or null type clears the choice. Otherwise the type is kept with its title and code
     * length as the club lists them.
     */
    override fun setSelectedAuthType(authType: String?): Observable<Boolean> {
        if (authType.isNullOrBlank()) {
            return Observable.fromCallable {
                authPrefs.selectedAuthType = null
                true
            }
        }
        return getAuthTypes().map { authTypes ->
            val type = authTypes.types.firstOrNull { it.id == authType } ?: AuthTypes.AuthType(id = authType)
            authPrefs.selectedAuthType = AuthTypes.SelectedAuthType(type, System.currentTimeMillis())
            true
        }
    }

    /**
     * Has the server send a code to the phone by the chosen method, SMS when none is chosen.
     */
    override fun recoverAccount(login: String): Observable<Boolean> {
        val method = authPrefs.selectedAuthType?.data?.id?.takeIf { it.isNotBlank() } ?: AuthTypes.SMS
        return apiEndpoint.recoverAccount(AccountRecoveryJson(login, method))
            .map { it.result?.success == true }
            .toRx1()
            .handleThreads()
    }

    override fun confirmSmsCode(code: String): Observable<ConfirmSmsInfo?> =
        apiEndpoint.confirmSms(ConfirmSmsCodeJson(code))
            .toRx1()
            .flatMap { response ->
                saveAccessToken(response.result?.newAccessToken)
                val registrationNeeded = response.result?.registrationNeeded == true
                accountLogic.getAccountSettings()
                    // a new account has no card yet: it registers under the phone it logged in with
                    .map<ConfirmSmsInfo?> { ConfirmSmsInfo(registrationNeeded, it.card ?: it.customer.phone) }
            }
            .handleThreads()

    override fun sendRequestAuth(phone: String, method: String): Observable<AuthOutgoingRequest> =
        apiEndpoint.sendRequestAuth(phone, method)
            .map { response ->
                val result = response.result
                AuthOutgoingRequest(
                    requestId = result?.requestId ?: "",
                    method = result?.method ?: method,
                    outgoingId = result?.outgoingId ?: "",
                    link = result?.link ?: ""
                )
            }
            .toRx1()
            .handleThreads()

    override fun getAuthToken(phone: String, method: String, requestId: String): Observable<ConfirmOutgoingAuthInfo?> =
        getAuthTokenRx3(phone, method, requestId).toRx1().map<ConfirmOutgoingAuthInfo?> { it }

    /**
     * Fails with TRY_LATER while the server has not yet seen the call or message, so the caller
     * asks again.
     */
    override fun getAuthTokenRx3(
        phone: String,
        method: String,
        requestId: String
    ): io.reactivex.rxjava3.core.Observable<ConfirmOutgoingAuthInfo> =
        apiEndpoint.getAuthToken(phone, method, requestId)
            .flatMap { response ->
                val token = response.result?.newAccessToken
                    ?: return@flatMap io.reactivex.rxjava3.core.Observable.error(ApiException(ApiErrorType.TRY_LATER))
                saveAccessToken(token)
                val registrationNeeded = response.result.registrationNeeded == true
                accountLogic.getAccountSettingsRx3()
                    .map { ConfirmOutgoingAuthInfo(registrationNeeded, it.card ?: it.customer.phone) }
            }
            .handleThreads()

    /**
     * Registers the logged-in customer under the card with the profile filled in.
     */
    override fun register(login: String, customer: Customer): Observable<Boolean> =
        accountLogic.setProfileData(customer.copy(card = login))
            .map { true }

    private fun saveAccessToken(token: String?) {
        if (token.isNullOrBlank()) return
        serverPrefs.accessToken = token
        // what was cached belongs to the anonymous session
        etagManager.clear()
    }
}

/**
 * The same stream as RxJava 1 sees it; unsubscribing disposes of it.
 */
internal fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toRx1(): Observable<T> =
    Observable.create({ emitter ->
        val disposable = subscribe(emitter::onNext, emitter::onError, emitter::onCompleted)
        emitter.setCancellation { disposable.dispose() }
    }, Emitter.BackpressureMode.BUFFER)
