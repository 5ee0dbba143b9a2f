/*
 * Describes the account-side part of the remote API as a Retrofit interface. Each method maps to
 * one HTTP verb and path under /api/v8, with ids placed in path segments, the customer account in
 * an X-Customer-Id header and request models in the body. Every call returns an Observable of
 * retrofit2.Response, so HTTP error statuses arrive as ordinary values whose body() is null, and
 * only transport failures reach onError. Calls typed Response<Any> expose no model, only the
 * status and headers.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.models.AuthRequestBodyJson
import com.elsanor.mobifitnessdemo.api.models.ImageUploadResultJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTokenRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.AuthTypeJson
import com.elsanor.mobifitnessdemo.api.network.json.CheckVersionJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson
import com.elsanor.mobifitnessdemo.api.network.json.LocaleJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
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
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateApiService {

    @POST("/api/v8/account/auth-token.json")
    fun getAuthToken(@Body authRequestJson: AuthTokenRequestJson): Observable<Response<OutgoingAuthResultJson>>

    /**
     * The account travels in the X-Customer-Id header rather than in the path; the other
     * account-scoped calls below carry it the same way.
     */
    @GET("/api/v8/account/settings.json")
    fun getAccountSettings(@Header("X-Customer-Id") account: String): Observable<Response<AccountSettingsJson>>

    @POST("/api/v8/account/locale.json")
    fun updateLocale(@Body body: LocaleJson): Observable<Response<Any>>

    /**
     * Retrofit appends the three values as query parameters. For example, version 1.2, platform p
     * and source s give ?version=1.2&platform=p&source=s.
     */
    @GET("/api/v8/check-version.json")
    fun checkAppVersion(
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Query("source") source: String
    ): Observable<Response<CheckVersionJson>>

    @GET("/api/v8/franchise/design.json")
    fun getDesignScheme(): Observable<Response<DesignSchemeDto>>

    /**
     * By default this sends the fixed value FRANCHISE_SETTINGS as If-None-Match. Under HTTP
     * conditional rules a server that matches it may answer 304, which Retrofit counts as
     * unsuccessful, so body() is then null.
     */
    @GET("/api/v8/franchise/settings.json")
    fun getFranchiseSettings(@Header("If-None-Match") ifNoneMatch: String = "FRANCHISE_SETTINGS"): Observable<Response<FranchiseSettingsJson>>

    /**
     * This uses the same conditional header as the settings call, with the default value CLUBS.
     */
    @GET("/api/v8/franchise/clubs.json")
    fun getClubs(@Header("If-None-Match") ifNoneMatch: String = "CLUBS"): Observable<Response<List<ClubJson>>>

    @GET("/api/v8/club/{clubId}/video.json")
    fun getVideos(@Path("clubId") clubId: Long): Observable<Response<List<VideoJson>>>

    @GET("/api/v8/club/{clubId}/news.json")
    fun getNews(@Path("clubId") clubId: Long): Observable<Response<List<NewsJson>>>

    /**
     * The configured converter serializes the map into the body. With a JSON converter, mapOf("k"
     * to 42L) becomes {"k":42}.
     */
    @PUT("/api/v8/account/club.json")
    fun setDefaultClub(@Header("X-Customer-Id") account: String, @Body body: Map<String, Long>): Observable<Response<Any>>

    /**
     * This clears the club on the same path as setDefaultClub, with no body, using only the
     * account header.
     */
    @DELETE("/api/v8/account/club.json")
    fun deleteDefaultClub(@Header("X-Customer-Id") account: String): Observable<Response<Any>>

    @GET("/api/v8/account/{clubId}/auth-type.json")
    fun getAuthTypes(@Path("clubId") clubId: String): Observable<Response<List<AuthTypeJson>>>

    @POST("/api/v8/account/auth-request.json")
    fun sendRequestAuth(@Body authRequestJson: AuthRequestBodyJson): Observable<Response<AuthRequestJson>>

    @POST("/api/v8/account/recovery.json")
    fun recoverAccount(@Body recoveryAccountJson: AccountRecoveryJson): Observable<Response<AccountRecoveryResponse>>

    @GET("/api/v8/club/{clubId}/prizes.json")
    fun getClubPrizes(@Path("clubId") clubId: Long): Observable<Response<List<PrizeJson>>>

    @GET("/api/v8/account/notifications.json")
    fun getUserNotifications(): Observable<Response<List<NotificationJson>>>

    @POST("/api/v8/account/confirm.json")
    fun confirmSms(@Body body: ConfirmSmsCodeJson): Observable<Response<ConfirmSmsResponseJson>>

    /**
     * Retrofit sends a RequestBody parameter as-is, without the converter, so its media type is
     * whatever the caller gave it.
     */
    @POST("/api/v8/form/{code}.json")
    fun sendForm(@Path("code") code: String, @Header("X-Customer-Id") account: String, @Body body: RequestBody): Observable<Response<Any>>

    @POST("/api/v8/device.json")
    fun sendGcmToken(@Body body: SendGcmTokenJson): Observable<Response<Any>>

    @GET("/api/v8/bonuses/specials.json")
    fun getPointsInfo(): Observable<Response<List<PointsInfoJson>>>

    @GET("/api/v8/account/schedule.json")
    fun getUserSchedule(@Header("X-Customer-Id") account: String): Observable<Response<ScheduleJson>>

    /**
     * Retrofit URL-encodes the code when it substitutes it into the path; the reward request
     * itself goes in the body.
     */
    @POST("/api/v8/bonuses/reward/{code}.json")
    fun addPoints(@Path("code") code: String, @Body request: AddPointsRequestJson): Observable<Response<AddPointsJson>>

    @GET("/api/v8/account/service/{itemId}/modifiers.json")
    fun getServiceModifiers(@Path("itemId") itemId: String, @Header("X-Customer-Id") account: String, @Query("type") serviceType: String): Observable<Response<List<ServiceModifierJson>>>

    /**
     * Retrofit matches both path placeholders by annotation name, not by position, so modifierId
     * fills the later segment even though it is the first argument.
     */
    @GET("/api/v8/club/{clubId}/nomenclature/modifier/{modifierId}.json")
    fun getModifierSku(@Path("modifierId") modifierId: String, @Path("clubId") clubId: String, @Header("X-Customer-Id") account: String): Observable<Response<ServiceModifierJson>>

    @Multipart
    @POST("/api/v8/files/image/upload.json")
    fun uploadImage(@Part image: MultipartBody.Part): Observable<Response<ImageUploadResultJson>>

    @GET("/api/v8/club/{clubId}/nomenclature/sku.json")
    fun getSkus(@Path("clubId") clubId: String, @Header("X-Customer-Id") account: String): Observable<Response<List<SkuJson>>>

    /**
     * The club and SKU ids both fill path segments, and the account header sits between them in
     * the argument list.
     */
    @GET("/api/v8/club/{clubId}/nomenclature/sku/{skuId}/price.json")
    fun getSkuPrices(@Path("clubId") clubId: String, @Header("X-Customer-Id") account: String, @Path("skuId") skuId: String): Observable<Response<List<SkuPriceDto>>>

    @GET("/api/v8/club/{clubId}/nomenclature/agreement/{skuId}.json")
    fun getSkuAgreement(@Path("clubId") clubId: String, @Header("X-Customer-Id") account: String, @Path("skuId") skuId: String): Observable<Response<SkuAgreementJson>>

    @POST("/api/v8/account/messenger/telegram.json")
    fun getTelegramBotLink(@Body request: TelegramInitJson): Observable<Response<TelegramBotJson>>

    /**
     * This reads the same service path that cancelRecurrentService uses, without its trailing
     * segment, using GET instead of DELETE.
     */
    @GET("/api/v8/account/service/{itemId}.json")
    fun getActiveServiceDetails(@Header("X-Customer-Id") account: String, @Path("itemId") itemId: String): Observable<Response<ActiveServiceDetailsJson>>

    /**
     * This is a DELETE with no body; with the response typed Any, only the HTTP status tells the
     * outcome.
     */
    @DELETE("/api/v8/account/service/{itemId}/recurrent-cancel.json")
    fun cancelRecurrentService(@Path("itemId") itemId: String, @Header("X-Customer-Id") account: String): Observable<Response<Any>>
}
