/*
 * Declares the app-facing network operations, each returning an RxJava Observable that carries
 * either a ServerResponse wrapper around the decoded JSON model or a plain Boolean. The names and
 * parameters mirror the Retrofit calls in PrivateApiService and PublicApiService, but these
 * signatures take ids, strings and files rather than request bodies, headers and multipart parts,
 * so an implementation has to build those. The Boolean results line up by name with the remote
 * calls whose response type is Any, where there is no model to decode.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.models.ImageUploadResultJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTypeJson
import com.elsanor.mobifitnessdemo.api.network.json.CheckVersionJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.api.network.json.OutgoingAuthResultJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuJson
import com.elsanor.mobifitnessdemo.api.network.json.TelegramBotJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto

import io.reactivex.rxjava3.core.Observable

import java.io.File

interface ApiEndpoint {

    /**
     * The private call of the same name takes a single AuthTokenRequestJson body, so phone, method
     * and requestId must be packed into that one object.
     */
    fun getAuthToken(phone: String, method: String, requestId: String): Observable<ServerResponse<OutgoingAuthResultJson>>
    fun getCountries(activeOnly: Boolean = false): Observable<ServerResponse<List<CountryJson>>>
    fun getCities(countryId: String): Observable<ServerResponse<List<CityJson>>>
    /**
     * Unlike PublicApiService.getFranchises, this signature has no sign or timestamp argument, so
     * both values have to come from outside the caller's arguments.
     */
    fun getFranchises(countryId: String, cityId: String, type: Int): Observable<ServerResponse<List<FranchiseShortJson>>>
    fun getAccountSettings(account: String): Observable<ServerResponse<AccountSettingsJson>>
    fun changeLocale(locale: String): Observable<Boolean>
    fun checkVersion(): Observable<ServerResponse<CheckVersionJson>>
    fun getDesignScheme(): Observable<ServerResponse<DesignSchemeDto>>
    /**
     * PrivateApiService.getFranchiseSettings has no refresh parameter; its only input is the
     * If-None-Match header.
     */
    fun getFranchiseSettings(refresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>>
    fun getClubs(): Observable<ServerResponse<List<ClubJson>>>
    fun getVideos(clubId: Long): Observable<ServerResponse<List<VideoJson>>>
    fun getNewsList(clubId: Long): Observable<ServerResponse<List<NewsJson>>>
    /**
     * The account defaults to empty. PrivateApiService offers both a PUT and a DELETE on the
     * account club path, and each sends the account in an X-Customer-Id header.
     */
    fun setDefaultClub(clubId: Long, account: String = ""): Observable<Boolean>
    fun getAuthTypes(clubId: String): Observable<ServerResponse<List<AuthTypeJson>>>
    fun sendRequestAuth(phone: String, method: String): Observable<ServerResponse<AuthRequestJson>>
    fun recoverAccount(recoveryAccount: AccountRecoveryJson): Observable<ServerResponse<AccountRecoveryResponse>>
    fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>>
    fun getUserNotifications(): Observable<ServerResponse<List<NotificationJson>>>
    fun confirmSms(confirmSmsCodeJson: ConfirmSmsCodeJson): Observable<ServerResponse<ConfirmSmsResponseJson>>
    /**
     * formJson is nullable here, while PrivateApiService.sendForm takes a non-null RequestBody, so
     * a body has to be produced from it, including when it is null.
     */
    fun sendForm(code: String, formJson: String?, customerId: String): Observable<Boolean>
    fun sendGcmToken(token: String?): Observable<Boolean>
    fun getPointsInfo(): Observable<ServerResponse<List<PointsInfoJson>>>
    fun getUserSchedule(account: String = ""): Observable<ServerResponse<ScheduleJson>>
    /**
     * Both arguments are nullable here, while the private addPoints takes a non-null code path
     * segment and an AddPointsRequestJson body.
     */
    fun addPoints(id: String?, jsonData: String?): Observable<ServerResponse<AddPointsJson>>
    /**
     * itemId has a default but comes before serviceType, so a caller that omits itemId must pass
     * serviceType by name. The private call orders these as item id, account, then type.
     */
    fun getServiceModifiers(account: String, itemId: String = "", serviceType: String): Observable<ServerResponse<List<ServiceModifierJson>>>
    /**
     * The club id fills the path of PrivateApiService.getModifierSku.
     */
    fun getModifierSku(account: String, modifierId: String, clubId: String = ""): Observable<ServerResponse<ServiceModifierJson>>
    /**
     * The private upload takes a MultipartBody.Part, so the File must be wrapped into a part
     * first.
     */
    fun uploadImage(file: File): Observable<ServerResponse<ImageUploadResultJson>>
    fun getSkuAgreement(clubId: String, account: String, skuId: String): Observable<ServerResponse<SkuAgreementJson>>
    fun getSkus(clubId: String, account: String): Observable<ServerResponse<List<SkuJson>>>
    fun getSkuPrices(clubId: String, account: String, skuId: String): Observable<ServerResponse<List<SkuPriceDto>>>
    fun getTelegramBotLink(callbackDeepLink: String): Observable<ServerResponse<TelegramBotJson>>
    fun getActiveServiceDetails(account: String, itemId: String): Observable<ServerResponse<ActiveServiceDetailsJson>>
    /**
     * The argument order, item id then account, matches PrivateApiService.cancelRecurrentService.
     */
    fun cancelRecurrent(itemId: String, account: String): Observable<Boolean>
    fun checkFranchise(franchiseId: String): Observable<ServerResponse<FranchiseShortJson>>
}
