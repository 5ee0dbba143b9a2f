/*
 * Implements ServerApi as thin wrappers that each pick an HTTP method, a path, query values and a
 * body and pass them to get, send or request. request builds one deferred Observable per call: it
 * checks connectivity, builds the URL and headers, executes the call, and turns the status into
 * either a ServerResponse or an ApiException. Error replies go through errorOf, which reads the
 * body's code, and report, which notifies the handler adapter before the subscriber sees the
 * error. The Gson instance and the OkHttp client are shared by every call, and ETags live in
 * EtagManager under fixed keys. An ETag is read before the request and written only after the
 * subscription ends without error.
 */
package com.elsanor.mobifitnessdemo.api.network

import android.content.Context
import android.net.ConnectivityManager
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.AccountDebtJson
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.json.AccountDocumentJson
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateAccessJson
import com.elsanor.mobifitnessdemo.api.network.json.BarrierGateJson
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson
import com.elsanor.mobifitnessdemo.api.network.json.CityJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ClubTrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.CommentJson
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorArrayJson
import com.elsanor.mobifitnessdemo.api.network.json.ErrorJson
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson
import com.elsanor.mobifitnessdemo.api.network.json.PersonalTrainingSkuJson
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.json.RelativeJson
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.Utils
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import rx.Observable

/**
 * Each call is one blocking OkHttp request, made on the subscriber's thread when subscribed, to
 * the server that ServerPrefs.baseUrl names; paths are absolute, as in the Retrofit services.
 * The stored access token goes as a Bearer token and a customer id as X-Customer-Id. A GET with
 * an ETag key sends the stored ETag as If-None-Match and stores the one that comes back.
 *
 * | method | HTTP | path (query / JSON body) |
 * |---|---|---|
 * | getAccountSettings | GET | /api/v8/account/settings.json (ETag ACCOUNT_SETTINGS) |
 * | updateAccount | PUT | /api/v8/account/settings.json (the account JSON) |
 * | setStatus | PUT | /api/v8/account/status.json {status} |
 * | setDefaultClub | PUT | /api/v8/account/club.json {id} |
 * | logout | POST | /api/v8/account/logout.json |
 * | deleteAccount | DELETE | /api/v8/account.json |
 * | getClubPass | GET | /api/v8/account/club-pass.json |
 * | pointsHistory | GET | /api/v8/bonuses/history.json |
 * | pointsInfo | GET | /api/v8/bonuses/specials.json |
 * | getFranchiseSettings | GET | /api/v8/franchise/settings.json (ETag FRANCHISE_SETTINGS) |
 * | designScheme | GET | /api/v8/franchise/design.json |
 * | clubs | GET | /api/v8/franchise/clubs.json (ETag CLUBS) |
 * | getCountries | GET | /api/v8/country.json ?filter=1 or empty |
 * | getCities | GET | /api/v8/country/{countryId}/city.json |
 * | getFranchises | GET | /api/v8/country/{countryId}/city/{cityId}/franchise.json ?type, sign, t |
 * | checkFranchise | GET | /api/v8/franchise-check/{franchiseId}.json |
 * | getClubById | GET | /api/v8/club/{clubId}.json |
 * | getClubPrizes | GET | /api/v8/club/{clubId}/prizes.json |
 * | getNews | GET | /api/v8/club/{clubId}/news.json |
 * | getBarrierGateProperties | GET | /api/v8/club/{clubId}/barrier-gate.json |
 * | openBarrierGate | POST | /api/v8/club/{clubId}/barrier-gate/{deviceId}/open.json {card} |
 * | getSchedule | GET | /api/v8/club/{clubId}/schedule.json ?year, week |
 * | getScheduleItem | GET | /api/v8/club/{clubId}/schedule/{itemId}.json |
 * | reserve | POST | /api/v8/club/{clubId}/schedule/{itemId}/reserve.json {comment} |
 * | cancelReserve | DELETE | /api/v8/club/{clubId}/schedule/{itemId}/reserve.json |
 * | addToScheduleItemWaitingList | POST | /api/v8/club/{clubId}/schedule/{itemId}/waiting-list.json |
 * | removeFromScheduleItemWaitingList | DELETE | /api/v8/club/{clubId}/schedule/{itemId}/waiting-list.json |
 * | getAvailableSlots | GET | /api/v8/schedule/slots.json ?ids=id1,id2 |
 * | getUserSchedule | GET | /api/v8/account/schedule.json (ETag USER_SCHEDULE) |
 * | addToUserSchedule | POST | /api/v8/account/schedule.json {scheduleId} |
 * | removeFromUserSchedule | DELETE | /api/v8/account/schedule/{subscriptionId}.json |
 * | getWaitingListSchedule | GET | /api/v8/account/waiting-list.json |
 * | rateEvent | POST | /api/v8/account/event/{id}/rating.json {assistantId, rating, comment} |
 * | getAllActiveServices | GET | /api/v8/account/service.json |
 * | getActiveServiceDetails | GET | /api/v8/account/service/{itemId}.json |
 * | freeze | POST | /api/v8/account/service/{serviceId}/freeze.json {days, start} |
 * | cancelFreeze | POST | /api/v8/account/service/{serviceId}/freeze-cancel.json {reason} |
 * | activate | POST | /api/v8/account/service/{serviceId}/activate.json |
 * | getVisitHistory | GET | /api/v8/account/visits.json ?dateFrom, dateTo, limit, offset, start, end |
 * | getGuestVisitHistory | GET | /api/v8/account/guest-visits.json ?dateFrom, dateTo, limit, offset |
 * | checkGiftCertificate | GET | /api/v8/account/certificate/{code}.json |
 * | activateGiftCertificate | POST | /api/v8/account/certificate/{code}/activate.json |
 * | getAccountDepositList | GET | /api/v8/account/deposit.json |
 * | getAccountDepositHistory | GET | /api/v8/account/deposit/{depositId}/history.json ?date, page, limit |
 * | getAvailableRents | GET | /api/v8/club/{clubId}/rent.json |
 * | getRentServices | GET | /api/v8/club/{clubId}/rent/{rentId}/service.json |
 * | getRentResources | GET | /api/v8/club/{clubId}/rent/{rentId}/resource.json ?serviceId |
 * | getRentSlots | GET | /api/v8/club/{clubId}/rent/{rentId}/slot.json ?serviceId, date, resources=id1,id2 |
 * | createRent | POST | /api/v8/club/{clubId}/rent/{rentId}/reserve.json {serviceId, resources, slots} |
 * | getClubTrainers | GET | /api/v8/club/{clubId}/trainers.json |
 * | getClubTrainer | GET | /api/v8/club/{clubId}/trainers/{trainerId}.json |
 * | getTrainerComments | GET | /api/v8/club/{clubId}/trainers/{trainerId}/comments.json |
 * | getPersonalTrainingSkus | GET | /api/v8/club/{clubId}/personal/sku.json |
 * | getPersonalTrainingSlots | GET | /api/v8/club/{clubId}/personal/trainers/{trainerId}/slots.json ?skuId |
 * | reservePersonalTraining | POST | /api/v8/club/{clubId}/personal/reserve.json {trainerId, skuId, datetime} |
 * | getSalonBookings | GET | /api/v8/account/salon/booking.json |
 * | getSalonRescheduleSlots | GET | /api/v8/account/salon/booking/{bookingId}/slots.json |
 * | rescheduleSalonBooking | PUT | /api/v8/account/salon/booking/{bookingId}.json {datetime} |
 * | getSalonStaffComments | GET | /api/v8/club/{clubId}/salon/staff/{staffId}/comments.json |
 * | getSalonServices | GET | /api/v8/club/{clubId}/salon/services.json |
 * | getSalonStaff | GET | /api/v8/club/{clubId}/salon/staff.json |
 * | getSalonSlots | GET | /api/v8/club/{clubId}/salon/slots.json ?serviceIds&staffId |
 * | reserveSalon | POST | /api/v8/club/{clubId}/salon/booking.json {bookingId, comment, items} |
 * | getVideos | GET | /api/v8/club/{clubId}/video.json |
 * | sendForm | POST | /api/v8/form/{code}.json {the form's fields} |
 * | getCourses | GET | /api/v8/club/{clubId}/courses.json |
 * | getCourse | GET | /api/v8/club/{clubId}/courses/{courseId}.json |
 * | reserveCourse | POST | /api/v8/club/{clubId}/courses/{courseId}/reserve.json |
 * | getAccountDebts | GET | /api/v8/account/debt.json |
 * | acceptDebtAgreement | POST | /api/v8/account/debt/{debtId}/agreement.json |
 * | getAccountDocuments | GET | /api/v8/account/documents.json |
 * | getAccountDocumentFile | GET | /api/v8/account/documents/{documentId}/file (the file's bytes) |
 * | getRelatives | GET | /api/v8/account/relatives.json |
 * | setRelativeDepositAccess | PUT | /api/v8/account/relatives/{relativeId}.json {depositAccess} |
 * | getPaymentInfo | POST | /api/v8/payment/calculation.json {item, promoCode} |
 * | createPayment | POST | /api/v8/payment.json {item, promoCode, paymentType, depositId, returnUrl} |
 * | getPayment | GET | /api/v8/payment/{paymentId}.json |
 * | getSbpLink | GET | /api/v8/payment/{paymentId}/sbp.json |
 * | getSbpBanks | GET | /api/v8/payment/sbp/banks.json |
 *
 * A JSON body is an object with the named keys (null values left out). A reply other than 2xx or
 * 304 becomes an ApiException typed, as in ApiEndpointImpl, by the error body's code or else by
 * the HTTP status, and is passed to the HttpErrorHandlerAdapter first.
 */
class ServerApiImpl(
    private val serverPrefs: ServerPrefs,
    customerProperties: CustomerProperties,
    private val etagManager: EtagManager,
    private val httpErrorHandlerAdapter: HttpErrorHandlerAdapter,
    private val context: Context,
) : ServerApi {

    /**
     * Shared by request bodies, reply bodies and error bodies. The pattern applies to
     * java.util.Date fields in both directions, and the trailing Z means an RFC 822 offset such as
     * +0300 after the seconds.
     */
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    /**
     * One client for all calls. If a connect or read takes longer than 30 seconds, execute throws
     * an IOException, which reaches the subscriber as onError without passing through report or
     * errorOf.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * A getter rather than a stored value, so each read builds a new deferred Observable and
     * nothing goes out until it is subscribed.
     */
    override val clubs: Observable<ServerResponse<List<ClubJson>>>
        get() = get("/api/v8/franchise/clubs.json", etagKey = "CLUBS")

    /**
     * No ETag key is given, so every subscription downloads the full body.
     */
    override val designScheme: Observable<ServerResponse<DesignSchemeDto>>
        get() = get("/api/v8/franchise/design.json")

    /**
     * Sent with no X-Customer-Id header, because get's customerId defaults to an empty string.
     */
    override val pointsHistory: Observable<ServerResponse<List<PointsHistoryJson>>>
        get() = get("/api/v8/bonuses/history.json")

    /**
     * Like pointsHistory, this depends only on the access token that request attaches.
     */
    override val pointsInfo: Observable<ServerResponse<List<PointsInfoJson>>>
        get() = get("/api/v8/bonuses/specials.json")

    /**
     * The ETag stored under ACCOUNT_SETTINGS is sent as If-None-Match. A 304 reply therefore gives
     * a response with a null result, so callers need other data to fall back on.
     */
    override fun getAccountSettings(customerId: String): Observable<ServerResponse<AccountSettingsJson>> =
        get("/api/v8/account/settings.json", customerId, etagKey = "ACCOUNT_SETTINGS")

    /**
     * The map becomes the JSON object {"status": status}. The Boolean from send only confirms that
     * the server replied with 2xx or 304.
     */
    override fun setStatus(status: String) =
        send("PUT", "/api/v8/account/status.json", body = mapOf("status" to status))

    /**
     * The JsonObject is serialized as it is, so its fields form the whole request body. A null
     * member inside it is written only if the object itself holds a JsonNull.
     */
    override fun updateAccount(accountJson: JsonObject, customerId: String) =
        send("PUT", "/api/v8/account/settings.json", customerId, accountJson)

    /**
     * The Long id is written as a JSON number, for example {"id": 42}.
     */
    override fun setDefaultClub(clubId: Long, customerId: String) =
        send("PUT", "/api/v8/account/club.json", customerId, mapOf("id" to clubId))

    /**
     * POST needs a body, so request sends "{}" here.
     */
    override fun logout() = send("POST", "/api/v8/account/logout.json")

    /**
     * DELETE is sent without a body, because request only builds a body for methods other than GET
     * and DELETE.
     */
    override fun deleteAccount() = send("DELETE", "/api/v8/account.json")

    /**
     * A 304 or an empty body leaves result null, so the caller gets an empty JsonObject instead of
     * a null.
     */
    override fun getClubPass(customerId: String): Observable<JsonObject> =
        get<JsonObject>("/api/v8/account/club-pass.json", customerId).map { it.result ?: JsonObject() }

    /**
     * The ETag is removed when this method is called, not when the Observable is subscribed. Even
     * a returned Observable that is never subscribed has already dropped the stored ETag.
     */
    override fun getFranchiseSettings(refresh: Boolean): Observable<ServerResponse<FranchiseSettingsJson>> {
        // Without the stored ETag the server can't answer 304, so a full body comes back.
        if (refresh) etagManager.removeEtag("FRANCHISE_SETTINGS")
        // A successful reply stores its new ETag under the same key, so a later call without
        // refresh can get a 304 again.
        return get("/api/v8/franchise/settings.json", etagKey = "FRANCHISE_SETTINGS")
    }

    /**
     * An empty string is not null, so the parameter is still sent: activeOnly false gives
     * "?filter=" and true gives "?filter=1".
     */
    override fun getCountries(activeOnly: Boolean): Observable<ServerResponse<List<CountryJson>>> =
        get("/api/v8/country.json", query = mapOf("filter" to if (activeOnly) "1" else ""))

    /**
     * countryId goes into the path without escaping, so it must not hold a slash or other
     * URL-significant characters.
     */
    override fun getCities(countryId: String): Observable<ServerResponse<List<CityJson>>> =
        get("/api/v8/country/$countryId/city.json")

    /**
     * The time and signature are computed when the method is called, not on subscribe. A
     * subscription made much later still sends the original time.
     */
    override fun getFranchises(countryId: String, cityId: String, type: Int): Observable<ServerResponse<List<FranchiseShortJson>>> {
        // Signed as ApiEndpointImpl signs it: the MD5 of the path parts and the time in seconds.
        val time = System.currentTimeMillis() / 1000
        // With countryId "7" and cityId "12" the signed text is "country/7/city/12/time/" followed
        // by the seconds value. The same seconds value goes out as t so both sides hash the same
        // string.
        val sign = Utils.toMD5(String.format("country/%s/city/%s/time/%s", countryId, cityId, time))
        // type is an Int and t a Long. request turns each into a query value with toString.
        return get(
            "/api/v8/country/$countryId/city/$cityId/franchise.json",
            query = mapOf("type" to type, "sign" to sign, "t" to time)
        )
    }

    /**
     * franchiseId is placed straight into the path segment before ".json".
     */
    override fun checkFranchise(franchiseId: String): Observable<ServerResponse<FranchiseShortJson>> =
        get("/api/v8/franchise-check/$franchiseId.json")

    /**
     * The Long id is written in decimal, for example /api/v8/club/42.json.
     */
    override fun getClubById(clubId: Long): Observable<ServerResponse<ClubJson>> =
        get("/api/v8/club/$clubId.json")

    /**
     * The reply is parsed as a List of PrizeJson, through the TypeToken that get captures.
     */
    override fun getClubPrizes(clubId: Long): Observable<ServerResponse<List<PrizeJson>>> =
        get("/api/v8/club/$clubId/prizes.json")

    /**
     * No customer id and no ETag, so each subscription downloads the whole list.
     */
    override fun getNews(clubId: Long): Observable<ServerResponse<List<NewsJson>>> =
        get("/api/v8/club/$clubId/news.json")

    /**
     * Parsed as a List of VideoJson through get's reified type.
     */
    override fun getVideos(clubId: Long): Observable<ServerResponse<List<VideoJson>>> =
        get("/api/v8/club/$clubId/video.json")

    /**
     * clubId is a String here, while getClubById takes a Long. Both end up as text in the path.
     */
    override fun getBarrierGateProperties(clubId: String): Observable<ServerResponse<List<BarrierGateJson>>> =
        get("/api/v8/club/$clubId/barrier-gate.json")

    /**
     * Goes through request directly, because send would discard the body. The reply is parsed as
     * BarrierGateAccessJson, and the card travels in the JSON body rather than the URL.
     */
    override fun openBarrierGate(clubId: String, deviceId: String, card: String): Observable<ServerResponse<BarrierGateAccessJson>> =
        request(
            BarrierGateAccessJson::class.java, "POST", "/api/v8/club/$clubId/barrier-gate/$deviceId/open.json",
            body = mapOf("card" to card)
        )

    /**
     * Both Ints are sent as decimal query values, for example ?year=…&week=5.
     */
    override fun getSchedule(clubId: Long, year: Int, week: Int): Observable<ServerResponse<ScheduleJson>> =
        get("/api/v8/club/$clubId/schedule.json", query = mapOf("year" to year, "week" to week))

    /**
     * The ids travel joined into one parameter. An empty list still sends "ids=", because the
     * joined string is empty but not null.
     */
    override fun getAvailableSlots(scheduleIds: List<String>): Observable<ServerResponse<List<ChainSlotsJson>>> =
        get("/api/v8/schedule/slots.json", query = mapOf("ids" to scheduleIds.joinToString(",")))

    /**
     * The path places clubId before itemId, while the parameters list itemId first.
     */
    override fun getScheduleItem(itemId: String, clubId: String): Observable<ServerResponse<ScheduleItemJson>> =
        get("/api/v8/club/$clubId/schedule/$itemId.json")

    /**
     * Uses the USER_SCHEDULE ETag key. Calls that change the user schedule do not clear that key
     * here.
     */
    override fun getUserSchedule(customerId: String): Observable<ServerResponse<ScheduleJson>> =
        get("/api/v8/account/schedule.json", customerId, etagKey = "USER_SCHEDULE")

    /**
     * The reply is parsed as a List of ScheduleJson.ClubScheduleJson rather than a whole
     * ScheduleJson.
     */
    override fun getWaitingListSchedule(customerId: String): Observable<ServerResponse<List<ScheduleJson.ClubScheduleJson>>> =
        get("/api/v8/account/waiting-list.json", customerId)

    /**
     * Goes through request so the created ScheduleItemJson is returned rather than just true.
     */
    override fun addToUserSchedule(scheduleId: String): Observable<ServerResponse<ScheduleItemJson>> =
        request(ScheduleItemJson::class.java, "POST", "/api/v8/account/schedule.json", body = mapOf("scheduleId" to scheduleId))

    /**
     * The subscription id is a Long written in decimal into the path.
     */
    override fun removeFromUserSchedule(subscriptionId: Long) =
        send("DELETE", "/api/v8/account/schedule/$subscriptionId.json")

    /**
     * No body arguments, so the POST sends "{}". The customer id is the only thing identifying
     * whose list changes.
     */
    override fun addToScheduleItemWaitingList(itemId: String, clubId: String, customerId: String) =
        send("POST", "/api/v8/club/$clubId/schedule/$itemId/waiting-list.json", customerId)

    /**
     * Same path as the add call. Only the HTTP method differs.
     */
    override fun removeFromScheduleItemWaitingList(itemId: String, clubId: String, customerId: String) =
        send("DELETE", "/api/v8/club/$clubId/schedule/$itemId/waiting-list.json", customerId)

    /**
     * The club id is read from the item's club, and the path is built when the method is called.
     */
    override fun reserve(item: ScheduleItem, customerId: String, comment: String) =
        send("POST", "/api/v8/club/${item.club?.id}/schedule/${item.id}/reserve.json", customerId, mapOf("comment" to comment))

    /**
     * DELETE on the same path that reserve POSTs to, with no body.
     */
    override fun cancelReserve(item: ScheduleItem, customerId: String) =
        send("DELETE", "/api/v8/club/${item.club?.id}/schedule/${item.id}/reserve.json", customerId)

    /**
     * rating is written as a JSON number, and the ids and comment as strings.
     */
    override fun rateEvent(id: String, eventAssistantId: String, rating: Int, comment: String, customerId: String) =
        send(
            "POST", "/api/v8/account/event/$id/rating.json", customerId,
            mapOf("assistantId" to eventAssistantId, "rating" to rating, "comment" to comment)
        )

    /**
     * Parsed as a List of ActiveServiceJson, with the customer id in the X-Customer-Id header.
     */
    override fun getAllActiveServices(customerId: String): Observable<ServerResponse<List<ActiveServiceJson>>> =
        get("/api/v8/account/service.json", customerId)

    /**
     * The details type differs from the list item type, and itemId picks the service in the path.
     */
    override fun getActiveServiceDetails(itemId: String, customerId: String): Observable<ServerResponse<ActiveServiceDetailsJson>> =
        get("/api/v8/account/service/$itemId.json", customerId)

    /**
     * Every null argument is left out of the query. With only limit 20 and offset 40 set, the URL
     * ends in "?limit=20&offset=40".
     */
    override fun getVisitHistory(
        dateFrom: String?,
        dateTo: String?,
        limit: Int?,
        offset: Long?,
        start: String?,
        end: String?,
        customerId: String
    ): Observable<List<JsonObject>> = get<List<JsonObject>>(
        "/api/v8/account/visits.json", customerId,
        query = mapOf("dateFrom" to dateFrom, "dateTo" to dateTo, "limit" to limit, "offset" to offset, "start" to start, "end" to end)
    ).map { it.result.orEmpty() }

    /**
     * limit and offset are non-null here, so they are always sent. The dates are dropped when
     * null.
     */
    override fun getGuestVisitHistory(dateFrom: String?, dateTo: String?, limit: Int, offset: Long, customerId: String): Observable<List<JsonObject>> =
        get<List<JsonObject>>(
            "/api/v8/account/guest-visits.json", customerId,
            query = mapOf("dateFrom" to dateFrom, "dateTo" to dateTo, "limit" to limit, "offset" to offset)
        ).map { it.result.orEmpty() }

    /**
     * days is sent as a JSON string, not a number. A null start is left out of the body, leaving
     * {"days": …}.
     */
    override fun freeze(serviceId: String, days: String, start: String?, customerId: String) =
        send("POST", "/api/v8/account/service/$serviceId/freeze.json", customerId, mapOf("days" to days, "start" to start))

    /**
     * A null reason makes the body "{}", because Gson here does not serialize nulls.
     */
    override fun cancelFreeze(serviceId: String, reason: String?, customerId: String) =
        send("POST", "/api/v8/account/service/$serviceId/freeze-cancel.json", customerId, mapOf("reason" to reason))

    /**
     * No body arguments, so the POST sends "{}".
     */
    override fun activate(serviceId: String, customerId: String) =
        send("POST", "/api/v8/account/service/$serviceId/activate.json", customerId)

    /**
     * Like getClubPass, a null result becomes an empty JsonObject.
     */
    override fun checkGiftCertificate(code: String, customerId: String): Observable<JsonObject> =
        get<JsonObject>("/api/v8/account/certificate/$code.json", customerId).map { it.result ?: JsonObject() }

    /**
     * The certificate code sits in the path, so it must not hold a slash or other URL-significant
     * characters.
     */
    override fun activateGiftCertificate(code: String, customerId: String) =
        send("POST", "/api/v8/account/certificate/$code/activate.json", customerId)

    /**
     * Parsed as a List of AccountDepositJson.
     */
    override fun getAccountDepositList(customerId: String): Observable<ServerResponse<List<AccountDepositJson>>> =
        get("/api/v8/account/deposit.json", customerId)

    /**
     * page and limit are always sent. date is dropped when null.
     */
    override fun getAccountDepositHistory(depositId: String, date: String?, page: Int, limit: Long, customerId: String): Observable<List<JsonObject>> =
        get<List<JsonObject>>(
            "/api/v8/account/deposit/$depositId/history.json", customerId,
            query = mapOf("date" to date, "page" to page, "limit" to limit)
        ).map { it.result.orEmpty() }

    /**
     * The reply is parsed straight into the database type AvailableRent.
     */
    override fun getAvailableRents(clubId: Long): Observable<ServerResponse<List<AvailableRent>>> =
        get("/api/v8/club/$clubId/rent.json")

    /**
     * The reply is parsed into RentTemplate.Service, which is nested in the database model.
     */
    override fun getRentServices(clubId: Long, rentId: String): Observable<ServerResponse<List<RentTemplate.Service>>> =
        get("/api/v8/club/$clubId/rent/$rentId/service.json")

    /**
     * serviceId is sent as a query value, not in the path.
     */
    override fun getRentResources(clubId: Long, rentId: String, serviceId: String): Observable<ServerResponse<List<RentTemplate.Resource>>> =
        get("/api/v8/club/$clubId/rent/$rentId/resource.json", query = mapOf("serviceId" to serviceId))

    /**
     * The resource ids are joined into one "resources" value. For ["r1","r2"] it is "r1,r2", and
     * for an empty list it is sent as an empty value.
     */
    override fun getRentSlots(
        clubId: Long,
        rentId: String,
        serviceId: String,
        date: String,
        resourceIds: List<String>
    ): Observable<ServerResponse<List<RentTemplate.Slot>>> = get(
        "/api/v8/club/$clubId/rent/$rentId/slot.json",
        query = mapOf("serviceId" to serviceId, "date" to date, "resources" to resourceIds.joinToString(","))
    )

    /**
     * Unlike getRentSlots, these lists are sent as JSON arrays in the body, for example
     * "resources": ["r1","r2"].
     */
    override fun createRent(clubId: Long, rentId: String, serviceId: String, resourceIds: List<String>, slotIds: List<String>) =
        send(
            "POST", "/api/v8/club/$clubId/rent/$rentId/reserve.json",
            body = mapOf("serviceId" to serviceId, "resources" to resourceIds, "slots" to slotIds)
        )

    /**
     * Parsed as a List of ClubTrainerJson.
     */
    override fun getClubTrainers(clubId: String): Observable<ServerResponse<List<ClubTrainerJson>>> =
        get("/api/v8/club/$clubId/trainers.json")

    /**
     * The same JSON type as the list entries, but for one trainer.
     */
    override fun getClubTrainer(clubId: String, trainerId: String): Observable<ServerResponse<ClubTrainerJson>> =
        get("/api/v8/club/$clubId/trainers/$trainerId.json")

    /**
     * Shares CommentJson with getSalonStaffComments.
     */
    override fun getTrainerComments(clubId: String, trainerId: String): Observable<ServerResponse<List<CommentJson>>> =
        get("/api/v8/club/$clubId/trainers/$trainerId/comments.json")

    /**
     * Parsed as a List of PersonalTrainingSkuJson.
     */
    override fun getPersonalTrainingSkus(clubId: String): Observable<ServerResponse<List<PersonalTrainingSkuJson>>> =
        get("/api/v8/club/$clubId/personal/sku.json")

    /**
     * The slots come back as plain strings, which the caller is left to parse.
     */
    override fun getPersonalTrainingSlots(clubId: String, trainerId: String, skuId: String): Observable<ServerResponse<List<String>>> =
        get("/api/v8/club/$clubId/personal/trainers/$trainerId/slots.json", query = mapOf("skuId" to skuId))

    /**
     * All three values are sent as strings in the body.
     */
    override fun reservePersonalTraining(clubId: String, trainerId: String, skuId: String, datetime: String) =
        send("POST", "/api/v8/club/$clubId/personal/reserve.json", body = mapOf("trainerId" to trainerId, "skuId" to skuId, "datetime" to datetime))

    /**
     * The user is identified only by the access token header. No customer id is passed.
     */
    override fun getSalonBookings(): Observable<ServerResponse<List<SalonBookingJson>>> = get("/api/v8/account/salon/booking.json")

    /**
     * Returns slots as plain strings, like the other slot calls.
     */
    override fun getSalonRescheduleSlots(bookingId: String): Observable<ServerResponse<List<String>>> =
        get("/api/v8/account/salon/booking/$bookingId/slots.json")

    /**
     * PUT on the booking's own path, with only the new datetime in the body.
     */
    override fun rescheduleSalonBooking(bookingId: String, datetime: String) =
        send("PUT", "/api/v8/account/salon/booking/$bookingId.json", body = mapOf("datetime" to datetime))

    /**
     * Parsed as a List of CommentJson, like trainer comments.
     */
    override fun getSalonStaffComments(clubId: String, staffId: String): Observable<ServerResponse<List<CommentJson>>> =
        get("/api/v8/club/$clubId/salon/staff/$staffId/comments.json")

    /**
     * Parsed as a List of SalonServicesGroup.
     */
    override fun getSalonServices(clubId: String): Observable<ServerResponse<List<SalonServicesGroup>>> =
        get("/api/v8/club/$clubId/salon/services.json")

    /**
     * Parsed as a List of SalonStaff.
     */
    override fun getSalonStaff(clubId: String): Observable<ServerResponse<List<SalonStaff>>> =
        get("/api/v8/club/$clubId/salon/staff.json")

    /**
     * The service ids are joined into one value. A null staffId is left out of the URL.
     */
    override fun getSalonSlots(clubId: String, serviceIds: List<String>, staffId: String?): Observable<ServerResponse<List<String>>> =
        get("/api/v8/club/$clubId/salon/slots.json", query = mapOf("serviceIds" to serviceIds.joinToString(","), "staffId" to staffId))

    /**
     * The SalonReserveJson object is serialized by Gson through its own fields.
     */
    override fun reserveSalon(clubId: String, reserve: SalonReserveJson) =
        send("POST", "/api/v8/club/$clubId/salon/booking.json", body = reserve)

    /**
     * The map is sent as the JSON object as it stands. An empty map sends "{}".
     */
    override fun sendForm(code: String, fields: Map<String, String>, customerId: String) =
        send("POST", "/api/v8/form/$code.json", customerId, fields)

    /**
     * Parsed straight into the database type Course.
     */
    override fun getCourses(clubId: Long): Observable<ServerResponse<List<Course>>> =
        get("/api/v8/club/$clubId/courses.json")

    /**
     * Parsed as a single Course.
     */
    override fun getCourse(clubId: Long, courseId: String): Observable<ServerResponse<Course>> =
        get("/api/v8/club/$clubId/courses/$courseId.json")

    /**
     * Sends "{}" and emits true on a 2xx or 304 reply.
     */
    override fun reserveCourse(clubId: Long, courseId: String) =
        send("POST", "/api/v8/club/$clubId/courses/$courseId/reserve.json")

    /**
     * Parsed as a List of AccountDebtJson.
     */
    override fun getAccountDebts(customerId: String): Observable<ServerResponse<List<AccountDebtJson>>> =
        get("/api/v8/account/debt.json", customerId)

    /**
     * No body arguments, so the POST sends "{}".
     */
    override fun acceptDebtAgreement(debtId: String, customerId: String) =
        send("POST", "/api/v8/account/debt/$debtId/agreement.json", customerId)

    /**
     * Parsed as a List of AccountDocumentJson.
     */
    override fun getAccountDocuments(customerId: String): Observable<ServerResponse<List<AccountDocumentJson>>> =
        get("/api/v8/account/documents.json", customerId)

    /**
     * The path has no ".json" suffix, and passing ByteArray as the type makes request read raw
     * bytes instead of parsing JSON. A 304 or a missing body gives an empty array.
     */
    override fun getAccountDocumentFile(documentId: String, customerId: String): Observable<ByteArray> =
        request<ByteArray>(ByteArray::class.java, "GET", "/api/v8/account/documents/$documentId/file", customerId)
            .map { it.result ?: ByteArray(0) }

    /**
     * The user is identified only by the access token header.
     */
    override fun getRelatives(): Observable<ServerResponse<List<RelativeJson>>> =
        get("/api/v8/account/relatives.json")

    /**
     * The Boolean is written as a JSON true or false.
     */
    override fun setRelativeDepositAccess(relativeId: String, allowed: Boolean) =
        send("PUT", "/api/v8/account/relatives/$relativeId.json", body = mapOf("depositAccess" to allowed))

    /**
     * The customer id for the header comes from item itself. item is serialized by Gson as a
     * nested object under "item".
     */
    override fun getPaymentInfo(item: PaymentModel.InitProperties, promoCode: String): Observable<ServerResponse<PaymentModel.Info>> =
        request(
            PaymentModel.Info::class.java, "POST", "/api/v8/payment/calculation.json", item.customerId,
            mapOf("item" to item, "promoCode" to promoCode)
        )

    /**
     * A null depositId is dropped from the body. The other four values are always sent.
     */
    override fun createPayment(
        item: PaymentModel.InitProperties,
        promoCode: String,
        paymentType: String,
        depositId: String?,
        returnUrl: String
    ): Observable<ServerResponse<PaymentModel.CardTransferInfo>> =
        request(
            PaymentModel.CardTransferInfo::class.java, "POST", "/api/v8/payment.json", item.customerId,
            mapOf("item" to item, "promoCode" to promoCode, "paymentType" to paymentType, "depositId" to depositId, "returnUrl" to returnUrl)
        )

    /**
     * Only the access token identifies the caller, since item is not passed here.
     */
    override fun getPayment(paymentId: String): Observable<ServerResponse<PaymentModel.CardTransferInfo>> =
        get("/api/v8/payment/$paymentId.json")

    /**
     * Parsed as the same CardTransferInfo type that createPayment returns.
     */
    override fun getSbpLink(paymentId: String): Observable<ServerResponse<PaymentModel.CardTransferInfo>> =
        get("/api/v8/payment/$paymentId/sbp.json")

    /**
     * A plain GET with no ids, parsed as a List of SbpBankInfo.
     */
    override fun getSbpBanks(): Observable<ServerResponse<List<SbpBankInfo>>> = get("/api/v8/payment/sbp/banks.json")

    /**
     * Inline and reified so the anonymous TypeToken captures the full generic type, such as
     * List<ClubJson>. Gson then builds ClubJson elements rather than maps.
     */
    private inline fun <reified T> get(
        path: String,
        customerId: String = "",
        etagKey: String? = null,
        query: Map<String, Any?> = mapOf()
    ): Observable<ServerResponse<T>> =
        request(object : TypeToken<T>() {}.type, "GET", path, customerId, etagKey = etagKey, query = query)

    /**
     * For calls whose reply carries nothing the app reads: emits true once the server accepts.
     */
    private fun send(method: String, path: String, customerId: String = "", body: Any? = null): Observable<Boolean> =
        request<Any>(null, method, path, customerId, body).map { true }

    /**
     * A null type leaves the reply body unread. The ETag that comes back is kept once the reply has
     * been handled, so a call made meanwhile gets no 304 for a body not stored yet.
     */
    private fun <T> request(
        type: Type?,
        method: String,
        path: String,
        customerId: String = "",
        body: Any? = null,
        etagKey: String? = null,
        query: Map<String, Any?> = mapOf()
    ): Observable<ServerResponse<T>> = Observable.defer {
        // defer gives each subscription its own etag variable, so repeated subscriptions do not
        // share or overwrite each other's value.
        var etag: String? = null
        // fromCallable runs the block only on subscription. Anything thrown inside, ApiException
        // or IOException, is delivered as onError.
        Observable.fromCallable {
            // The service is looked up on every call rather than held in a field.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If there is no active network, activeNetworkInfo is null. The comparison with true
            // counts that as offline too, so nothing is sent.
            if (connectivityManager.activeNetworkInfo?.isConnected != true) {
                // Thrown before any request is built, so no ETag is read or saved.
                throw report(ApiException(ApiErrorType.NO_NETWORK))
            }

            // The path is resolved against the base URL. Because each path starts with a slash, it
            // replaces any path the base URL carries. newBuilder returns null only if the link
            // cannot be resolved, which the !! turns into an exception.
            val url = serverPrefs.baseUrl.toHttpUrl().newBuilder(path)!!
                .apply { query.forEach { (name, value) -> if (value != null) addQueryParameter(name, value.toString()) } }
                .build()
            // POST and PUT must carry a body, so one without arguments sends an empty object.
            val requestBody = if (method == "GET" || method == "DELETE") null
            else gson.toJson(body ?: mapOf<String, Any>()).toRequestBody(JSON)
            // OkHttp rejects a body on GET and requires one on POST and PUT. Pairing the method
            // with the nullable body above satisfies both rules.
            val builder = Request.Builder().url(url).method(method, requestBody)
            // With no stored token, no Authorization header is sent at all.
            serverPrefs.accessToken?.let { builder.header(HEADER_AUTHORIZATION, "Bearer $it") }
            // The empty default means calls that pass no customer id send no X-Customer-Id header.
            if (customerId.isNotEmpty()) builder.header(HEADER_CUSTOMER_ID, customerId)
            // If-None-Match is added only when a key is given and EtagManager has a value stored
            // for it.
            etagKey?.let { etagManager.getEtag(it) }?.let { builder.header(HEADER_IF_NONE_MATCH, it) }

            // execute blocks the subscribing thread. use closes the response even when a branch
            // throws, after errorOf has already read the error body.
            client.newCall(builder.build()).execute().use { response ->
                etag = response.header(HEADER_ETAG)
                // The order matters: 304 is checked first, then failure, then whether and how to
                // read the body.
                when {
                    // OkHttp's isSuccessful covers only 200 to 299. Without this earlier branch a
                    // 304 would be thrown as an error.
                    response.code == HttpURLConnection.HTTP_NOT_MODIFIED -> ServerResponse<T>(null, false)
                    // report runs before throw, so the handler adapter sees each HTTP error once,
                    // before the subscriber.
                    !response.isSuccessful -> throw report(errorOf(response))
                    // Used by send: the body is closed by use without being read.
                    type == null -> ServerResponse<T>(null)
                    // a file comes as it is, not as JSON
                    type == ByteArray::class.java -> ServerResponse(response.body?.bytes() as T)
                    else -> ServerResponse(gson.fromJson<T>(response.body?.charStream(), type))
                }
            }
        }.doOnError { etag = null }
            .doOnUnsubscribe { etag?.let { etagManager.saveEtag(etagKey, it) } }
    }

    /**
     * Reads the error body once as text, because the body stream can be consumed only once, and
     * tries the two known shapes on that text.
     */
    private fun errorOf(response: Response): ApiException {
        // Some error bodies list their messages in an array instead of an object.
        val text = response.body?.string().orEmpty()
        // An object-shaped parse that throws falls back to the array shape, and its fields are
        // copied into an ErrorJson. If both fail, or the body is empty, error is null and only the
        // HTTP status is left.
        val error = runCatching { gson.fromJson(text, ErrorJson::class.java) }
            .recoverCatching { gson.fromJson(text, ErrorArrayJson::class.java).run { ErrorJson(code, result, errorsMap) } }
            .getOrNull()
        // The body's code wins over the status. A 400 whose body code is 3002 becomes
        // PAYMENT_REQUIRED rather than EXTERNAL_SERVICE_ISSUE, and a 500 with an unreadable body
        // matches neither map and ends as UNKNOWN_ERROR.
        val errorType = SERVER_ERRORS[error?.code] ?: HTTP_ERRORS[response.code] ?: ApiErrorType.UNKNOWN_ERROR
        // With no parsed error the code text is "0" and the error list is empty.
        return ApiException(errorType, error?.code?.toString() ?: "0", error?.errors.orEmpty())
    }

    /**
     * Returns the exception it was given, so callers can write throw report(...) and notify the
     * adapter in one expression.
     */
    private fun report(exception: ApiException) = exception.also { httpErrorHandlerAdapter.notifyException(it) }

    /**
     * Constants shared by every request: the JSON media type, the header names and the two
     * error-code tables.
     */
    companion object {
        /**
         * Every body request uses this type, even the empty "{}" that body-less POST and PUT calls
         * send.
         */
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /**
         * Carries "Bearer " followed by the stored access token.
         */
        private const val HEADER_AUTHORIZATION = "Authorization"
        /**
         * Added only when a non-empty customer id is passed.
         */
        private const val HEADER_CUSTOMER_ID = "X-Customer-Id"
        /**
         * Filled from EtagManager for calls made with an ETag key.
         */
        private const val HEADER_IF_NONE_MATCH = "If-None-Match"
        /**
         * Read from every reply, but kept only when the subscription ends without error.
         */
        private const val HEADER_ETAG = "ETag"

        /**
         * Keyed by the code field of the error body. errorOf checks it before the HTTP status
         * table.
         */
        private val SERVER_ERRORS = mapOf(
            1000 to ApiErrorType.FRANCHISE_PAYMENT_REQUIRED,
            1001 to ApiErrorType.TRY_LATER,
            1002 to ApiErrorType.PHONE_NO_SET,
            1003 to ApiErrorType.INVALID_PHONE,
            1004 to ApiErrorType.CARD_NOT_SET,
            1005 to ApiErrorType.PASSWORD_NOT_SET,
            1006 to ApiErrorType.CARD_IS_BLOCKED,
            1007 to ApiErrorType.PHONE_CONNECTED_TO_ANOTHER_CARD,
            1008 to ApiErrorType.INCORRECT_PASSWORD,
            1009 to ApiErrorType.EXCEEDED_MAX_REGISTRATION_ATTEMPTS,
            1010 to ApiErrorType.CARD_CONNECTED_TO_ANOTHER_PHONE,
            1015 to ApiErrorType.NO_SUCH_USER_REGISTERED,
            3001 to ApiErrorType.RESERVE_NEED_DEBIT,
            3002 to ApiErrorType.PAYMENT_REQUIRED,
            4041 to ApiErrorType.BONUS_LIMIT,
        )

        /**
         * Used only when the body's code is missing or not listed above. A status that is not
         * listed here gives UNKNOWN_ERROR.
         */
        private val HTTP_ERRORS = mapOf(
            HttpURLConnection.HTTP_BAD_REQUEST to ApiErrorType.EXTERNAL_SERVICE_ISSUE,
            HttpURLConnection.HTTP_UNAUTHORIZED to ApiErrorType.NOT_AUTHORIZED,
            HttpURLConnection.HTTP_PAYMENT_REQUIRED to ApiErrorType.APPLICATION_DISABLED,
            HttpURLConnection.HTTP_FORBIDDEN to ApiErrorType.TRY_LATER,
            HttpURLConnection.HTTP_NOT_FOUND to ApiErrorType.WRONG_FRANCHISE_CODE,
            HttpURLConnection.HTTP_BAD_METHOD to ApiErrorType.METHOD_NOT_SUPPORTED,
            423 to ApiErrorType.CARD_IS_BLOCKED,
            424 to ApiErrorType.EXTERNAL_ERROR,
            502 to ApiErrorType.SERVER_502,
        )
    }
}
