/*
 * Wraps two Retrofit services, one used for signed public lookups and one for account calls,
 * behind the ApiEndpoint interface, returning RxJava observables. Each public method builds a
 * service call and passes it through requestData, which yields a ServerResponse, or
 * booleanRequest, which yields whether the HTTP call succeeded. Both first run handleAuth: an
 * unauthorised reply clears the stored access token, starts one shared authorisation through
 * authorise, and then subscribes to the call again. Later, checkForError turns failed replies into
 * ApiException using the server's error body or the HTTP status, and handleError reports those
 * exceptions to the global notifier. The access token in serverPrefs, the stored ETags and
 * authObservable are the state these paths share.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.BuildConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.AuthRequestBodyJson
import com.elsanor.mobifitnessdemo.api.models.ImageUploadResultJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTokenRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTypeJson
import com.elsanor.mobifitnessdemo.api.network.json.CheckVersionJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorArrayJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.LocaleJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.SendGcmTokenJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramBotJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramInitJson
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.net.HttpURLConnection
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * Reads and writes the access token and franchise code through serverPrefs, and clears etagManager
 * after each new token. Parses error bodies with gson and reports every ApiException raised here
 * to globalErrorNotifier.
 */
class ApiEndpointImpl(
    private val serverPrefs: ServerPrefs,
    private val etagManager: EtagManager,
    private val gson: Gson,
    private val privateApiService: PrivateApiService,
    private val publicApiService: PublicApiService,
    private val globalErrorNotifier: HttpErrorHandlerAdapter,
) : ApiEndpoint {

    companion object {
        /**
         * Log tag used by the authorisation log lines below.
         */
        const val TAG = "ApiEndpoint"
    }

    /**
     * Holds the authorisation observable while one is being set up, so concurrent 401 handlers
     * reuse it instead of each building a new one. It is cleared when that request terminates.
     */
    @Volatile
    private var authObservable: Observable<Boolean>? = null

    /**
     * Only the franchise lookup sends a hash and a time with its request.
     */
    override fun getFranchises(
        countryId: String,
        cityId: String,
        type: Int
    ): Observable<ServerResponse<List<FranchiseShortJson>>> {
        // Whole seconds since the epoch; for example, 5999 ms becomes 5. The same value is hashed
        // and also sent, so both parts of the request match.
        val time = System.currentTimeMillis() / 1000

        // For country "7", city "3" and time 5, the string hashed is "country/7/city/3/time/5".
        val hash = Utils.toMD5(String.format("country/%s/city/%s/time/%s", countryId, cityId, time))

        return requestData(publicApiService.getFranchises(countryId, cityId, type, hash, time))
    }

    override fun checkFranchise(id: String): Observable<ServerResponse<FranchiseShortJson>> =
        requestData(publicApiService.checkFranchise(id))

    override fun getCountries(activeOnly: Boolean): Observable<ServerResponse<List<CountryJson>>> {
        // When activeOnly is false, an empty string is sent rather than "0" or no value at all.
        val activeVal = if (activeOnly) "1" else ""
        return requestData(publicApiService.getCountries(activeVal))
    }

    override fun getCities(id: String): Observable<ServerResponse<List<CityJson>>> =
        requestData(publicApiService.getCities(id))

    override fun getUserNotifications(): Observable<ServerResponse<List<NotificationJson>>> =
        requestData(privateApiService.getUserNotifications())

    override fun getUserSchedule(customerId: String): Observable<ServerResponse<ScheduleJson>> =
        requestData(privateApiService.getUserSchedule(customerId))

    override fun getPointsInfo(): Observable<ServerResponse<List<PointsInfoJson>>> =
        requestData(privateApiService.getPointsInfo())

    override fun getAuthTypes(clubId: String): Observable<ServerResponse<List<AuthTypeJson>>> =
        requestData(privateApiService.getAuthTypes(clubId))

    override fun getTelegramBotLink(callbackDeepLink: String): Observable<ServerResponse<TelegramBotJson>> =
        requestData(privateApiService.getTelegramBotLink(TelegramInitJson(callbackDeepLink)))

    override fun recoverAccount(bodyJson: AccountRecoveryJson): Observable<ServerResponse<AccountRecoveryResponse>> =
        requestData(privateApiService.recoverAccount(bodyJson))

    override fun confirmSms(bodyJson: ConfirmSmsCodeJson): Observable<ServerResponse<ConfirmSmsResponseJson>> =
        requestData(privateApiService.confirmSms(bodyJson))

    override fun getFranchiseSettings(refresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>> {
        if (refresh) {
            // Drops the tag stored under this key before the request. A 304 reply passes
            // checkForError without error and is still wrapped in a ServerResponse.
            etagManager.removeEtag("FRANCHISE_SETTINGS")
        }
        return requestData(privateApiService.getFranchiseSettings())
    }

    /**
     * The return type is inferred from the service method and wrapped by requestData.
     */
    override fun getDesignScheme() = requestData(privateApiService.getDesignScheme())

    override fun sendRequestAuth(
        phone: String,
        method: String
    ): Observable<ServerResponse<AuthRequestJson>> =
        requestData(privateApiService.sendRequestAuth(AuthRequestBodyJson(phone, method)))

    /**
     * Sends the file as one multipart part named "image", carrying the file's own name.
     */
    override fun uploadImage(
        image: File,
    ): Observable<ServerResponse<ImageUploadResultJson>> {

        // A wildcard image type is used, so the file's real format is not checked here.
        val mediaType = "image/*".toMediaType()
        val requestFile = image.asRequestBody(mediaType)
        val body = MultipartBody.Part.createFormData("image", image.name, requestFile)

        return requestData(privateApiService.uploadImage(body))

    }

    override fun getAuthToken(
        phone: String,
        method: String,
        requestId: String,
    ): Observable<ServerResponse<OutgoingAuthResultJson>> {

        // The request body takes requestId first, then phone and method, in a different order from
        // this method's parameters.
        return requestData(
            privateApiService.getAuthToken(AuthTokenRequestJson(requestId, phone, method))
        )
    }

    override fun getAccountSettings(customerId: String): Observable<ServerResponse<AccountSettingsJson>> {
        return requestData(privateApiService.getAccountSettings(customerId))
    }

    override fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>> =
        requestData(privateApiService.getClubPrizes(clubId))

    /**
     * Like getVideos, the type is inferred from the service call, with no explicit return type.
     */
    override fun getNewsList(clubId: Long) = requestData(privateApiService.getNews(clubId))

    override fun getVideos(clubId: Long) = requestData(privateApiService.getVideos(clubId))

    override fun sendForm(code: String, formJson: String?, customerId: String): Observable<Boolean> {
        // A null form is sent as an empty JSON object instead of failing.
        val body = (formJson ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaType())
        return booleanRequest(privateApiService.sendForm(code, customerId, body))
    }

    override fun setDefaultClub(clubId: Long, customerId: String): Observable<Boolean> {
        // Any id above zero sets that club as the default. Zero or a negative id deletes the
        // default instead.
        return if (clubId > 0) {
            booleanRequest(privateApiService.setDefaultClub(customerId, mapOf("id" to clubId)))
        } else {
            booleanRequest(privateApiService.deleteDefaultClub(customerId))
        }
    }

    override fun checkVersion(): Observable<ServerResponse<CheckVersionJson>> =
        requestData(privateApiService.checkAppVersion(BuildConfig.VERSION_NAME, "android", BuildConfig.TARGET_STORE))

    override fun changeLocale(locale: String): Observable<Boolean> {
        return booleanRequest(privateApiService.updateLocale(LocaleJson(locale)))
    }

    override fun getSkuAgreement(clubId: String, customerId: String, skuId: String): Observable<ServerResponse<SkuAgreementJson>> {
        return requestData(privateApiService.getSkuAgreement(clubId, customerId, skuId))
    }

    override fun getSkus(clubId: String, customerId: String): Observable<ServerResponse<List<SkuJson>>> {
        return requestData(privateApiService.getSkus(clubId, customerId))
    }

    override fun getSkuPrices(clubId: String, customerId: String, skuId: String): Observable<ServerResponse<List<SkuPriceDto>>> {
        return requestData(privateApiService.getSkuPrices(clubId, customerId, skuId))
    }

    override fun cancelRecurrent(serviceId: String, customerId: String) : Observable<Boolean> {
        return booleanRequest(privateApiService.cancelRecurrentService(serviceId, customerId))
    }

    override fun getActiveServiceDetails(customerId: String, itemId: String): Observable<ServerResponse<ActiveServiceDetailsJson>> {
        return requestData(privateApiService.getActiveServiceDetails(customerId, itemId))
    }

    override fun getServiceModifiers(
        customerId: String,
        serviceId: String,
        type: String
    ): Observable<ServerResponse<List<ServiceModifierJson>>> {
        // The service takes serviceId before customerId, the reverse of this method's parameter
        // order.
        return requestData(privateApiService.getServiceModifiers(serviceId, customerId, type))
    }

    override fun getModifierSku(
        customerId: String,
        modifierId: String,
        clubId: String
    ): Observable<ServerResponse<ServiceModifierJson>> {
        // Ids are passed as modifier, club, customer, which differs from the parameter order
        // above.
        return requestData(privateApiService.getModifierSku(modifierId, clubId, customerId))
    }

    override fun getClubs(): Observable<ServerResponse<List<ClubJson>>> {
        return requestData(privateApiService.getClubs())
    }

    override fun sendGcmToken(token: String?): Observable<Boolean> {
        // A token is sent only when one is given and an access token is already stored. Otherwise
        // the method emits false without any network call.
        if (token != null && !serverPrefs.accessToken.isNullOrBlank()) {
            // Locale.ROOT keeps the lowercase result the same whatever the device language is.
            val devicePlatform = "Android".lowercase(Locale.ROOT)
            return booleanRequest(privateApiService.sendGcmToken(SendGcmTokenJson(token, devicePlatform)))
        }
        return Observable.just(false)
    }

    override fun addPoints(id: String?, jsonData: String?): Observable<ServerResponse<AddPointsJson>> {
        // A null or blank id fails at once with BAD_PARAM, so no request is made.
        if (!id.isNullOrBlank()) {
            return requestData(privateApiService.addPoints(id, AddPointsRequestJson(jsonData)))
        }
        return Observable.error(ApiException(ApiErrorType.BAD_PARAM))
    }

    /**
     * Every caller in this class relies on the default noAuth = false, so all requests pass
     * through handleAuth. The order matters: authorisation retry, then error check, then
     * notification, then wrapping.
     */
    private fun <T> requestData(
        observable: Observable<Response<T>>,
        noAuth: Boolean = false
    ): Observable<ServerResponse<T>> {
        return handleAuth(observable, noAuth)
            .doOnNext { checkForError(it) }.onErrorResumeNext { handleError(it) }
            .wrapInServerResponse()
    }

    /**
     * Emits Response.isSuccessful. A 304, or an error body whose isError is false, passes
     * checkForError without throwing, so it emits false instead of failing.
     */
    private fun <T> booleanRequest(
        observable: Observable<Response<T>>,
        noAuth: Boolean = false
    ): Observable<Boolean> {
        return handleAuth(observable, noAuth)
            .doOnNext { checkForError(it) }.onErrorResumeNext { handleError(it) }
            .map { it.isSuccessful }
    }

    /**
     * Treats a 401, or a 400 whose HTTP status message is exactly "NOT_AUTHORIZED", as expired
     * authorisation. Other errors, such as network failures, pass through unchanged.
     */
    private fun <T> handleAuth(
        observable: Observable<Response<T>>,
        noAuth: Boolean
    ): Observable<Response<T>> = if (!noAuth) {
        observable.flatMap {
            if (it.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                || (it.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        && "NOT_AUTHORIZED" == it.message())
            ) {
                Observable.error(ApiException(ApiErrorType.NOT_AUTHORIZED))
            } else {
                Observable.just(it)
            }
        }.onErrorResumeNext { error: Throwable ->
            if (error is ApiException && error.errorType == ApiErrorType.NOT_AUTHORIZED) {
                // retry the original request once authorisation has finished
                serverPrefs.accessToken = null
                // The repeated request is outside the flatMap above, so it is not checked for 401
                // a second time. A second rejection reaches checkForError as an ordinary error. If
                // authorisation yields false, the original NOT_AUTHORIZED error is re-emitted.
                authorise().flatMap { authorised ->
                    if (authorised) observable else Observable.error(error)
                }
            } else {
                Observable.error(error)
            }
        }
    } else {
        observable
    }

    /**
     * Synchronized so that checking and storing authObservable happen as one step for concurrent
     * callers. In order, it reuses an observable that is still in flight, returns true if a token
     * is already stored, or else builds a new request.
     */
    @Synchronized
    private fun authorise(): Observable<Boolean> {
        LogHelper.d(TAG, "Authorisation requested")
        return authObservable
            ?.apply { LogHelper.d(TAG, "Provided existing observable") }
            ?: serverPrefs.accessToken
                ?.let { Observable.just(true) }
                ?: Observable.defer {
                    LogHelper.d(TAG, "Creating new authorisation request")
                    // Inside defer, the request is not sent until the first subscription. This
                    // lets the field be assigned below before termination could clear it.
                    publicApiService.authorise(
                        serverPrefs.franchiseCode,
                        Utils.getFormattedLocale(Locale.getDefault())
                    )
                }.map {
                    LogHelper.d(TAG, "Handling authorisation result")
                    // The when has only an else branch, so every status code is handled the same
                    // way. A missing body gives false, and any body stores its token.
                    when (it.code()) {
                        else -> {
                            val authJson = it.body() ?: return@map false
                            serverPrefs.accessToken = authJson.accessToken
                            LogHelper.i(TAG, "access token received")
                            // Stored tags are dropped after a new token, so later requests start
                            // without them.
                            etagManager.clear()
                            return@map true
                        }
                    }
                }
                    .doOnTerminate {
                        LogHelper.d(TAG, "Deleting authorisation observable")
                        // Runs on completion or error. Later failures then start a fresh
                        // authorisation, while subscribers already holding the cached observable
                        // still get its replayed result.
                        authObservable = null
                    }
                    .cache()
                    .also {
                        // The stored observable is shared, so every subscriber gets the one result.
                        LogHelper.d(TAG, "Saving authorisation observable in local var")
                        authObservable = it
                    }
    }

    /**
     * Wraps every response that reaches this point, including 304 replies and replies whose error
     * body has isError set to false.
     */
    private fun <T> Observable<Response<T>>.wrapInServerResponse(): Observable<ServerResponse<T>> =
        map { ServerResponse(it) }

    private fun <T> checkForError(response: Response<T>) {
        if (response.isSuccessful) return
        // 304 is an expected reply for tagged requests, so it is let through rather than raised.
        if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) return

        val errorJson = getErrorJsonFromResponse(response)?.also {
            // This return leaves checkForError itself, because also is inline: an error body with
            // isError set to false does not raise an exception.
            if (!it.isError) return
        }

        if (errorJson == null) {
            // Without a readable error body, only the HTTP status decides the type; for example,
            // 404 becomes WRONG_FRANCHISE_CODE.
            throw ApiException(getErrorType(responseCode = response.code()))
        }

        // A body code of 1003 gives INVALID_PHONE with raw code "1003". A missing code is treated
        // as 0, so the type comes from the HTTP status and the raw code becomes "0".
        val (errorType, rawCode, errors) = with(errorJson) {
            Triple(
                getErrorType(code ?: 0, response.code()),
                code?.toString() ?: "0",
                errors ?: mapOf()
            )
        }

        throw ApiException(errorType, rawCode, errors)
    }

    /**
     * A known server code in the body takes precedence over the HTTP status. Unknown codes,
     * including 0, fall back to the status mapping.
     */
    private fun getErrorType(
        code: Int = 0,
        responseCode: Int,
        message: String? = null
    ): ApiErrorType {
        return try {
            when (code) {
                // when response error
                1000 -> ApiErrorType.FRANCHISE_PAYMENT_REQUIRED
                1001 -> ApiErrorType.TRY_LATER
                1002 -> ApiErrorType.PHONE_NO_SET
                1003 -> ApiErrorType.INVALID_PHONE
                1004 -> ApiErrorType.CARD_NOT_SET
                1005 -> ApiErrorType.PASSWORD_NOT_SET
                1006 -> ApiErrorType.CARD_IS_BLOCKED
                1007 -> ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD
                1008 -> ApiErrorType.INCORRECT_PASSWORD
                1009 -> ApiErrorType.EXCEEDED_MAX_REGISTRATION_ATTEMPTS
                1010 -> ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE
                1015 -> ApiErrorType.NO_SUCH_USER_REGISTERED
                3001 -> ApiErrorType.RESERVE_NEED_DEBIT
                3002 -> ApiErrorType.PAYMENT_REQUIRED
                4041 -> ApiErrorType.BONUS_LIMIT

                else -> when (responseCode) {
                    // when response code incorrect
                    HttpURLConnection.HTTP_BAD_REQUEST ->
                        if (message == "NO_NETWORK") ApiErrorType.NO_NETWORK
                        else ApiErrorType.EXTERNAL_SERVICE_ISSUE
                    HttpURLConnection.HTTP_UNAUTHORIZED -> ApiErrorType.NOT_AUTHORIZED
                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> ApiErrorType.APPLICATION_DISABLED
                    HttpURLConnection.HTTP_FORBIDDEN -> ApiErrorType.TRY_LATER
                    HttpURLConnection.HTTP_NOT_FOUND -> ApiErrorType.WRONG_FRANCHISE_CODE
                    HttpURLConnection.HTTP_BAD_METHOD -> ApiErrorType.METHOD_NOT_SUPPORTED
                    423 -> ApiErrorType.CARD_IS_BLOCKED
                    424 -> ApiErrorType.EXTERNAL_ERROR
                    502 -> ApiErrorType.SERVER_502
                    else -> ApiErrorType.UNKNOWN_ERROR
                }
            }
        } catch (e: JsonSyntaxException) {
            ApiErrorType.UNKNOWN_ERROR
        }
    }

    /**
     * Any exception while reading or parsing, such as a non-JSON body, a non-object body or a
     * missing "errors" member, makes runCatching return null. The caller then falls back to the
     * HTTP status.
     */
    private fun <T> getErrorJsonFromResponse(response: Response<T>): ErrorJson? = runCatching {
        // some error responses contain the errors object as a json array
        val rawText = response.errorBody()?.string() ?: return null
        val jsonObject = JsonParser.parseString(rawText).asJsonObject
        if (jsonObject["errors"].isJsonArray) {
            // The array form is converted into an ErrorJson built from its code, its result and
            // its errorsMap.
            gson.fromJson(jsonObject, ErrorArrayJson::class.java)
                ?.run { ErrorJson(code, result, errorsMap) }
        } else {
            gson.fromJson(jsonObject, ErrorJson::class.java)
        }
    }.getOrNull()

    /**
     * Only ApiException is reported to the global notifier, while other errors are passed on
     * silently. The error is always re-emitted, so the caller still receives it.
     */
    private fun <T : Any> handleError(throwable: Throwable): Observable<T> {
        if (throwable is ApiException) {
            globalErrorNotifier.notifyException(throwable)
        }
        return Observable.error(throwable)
    }

}
