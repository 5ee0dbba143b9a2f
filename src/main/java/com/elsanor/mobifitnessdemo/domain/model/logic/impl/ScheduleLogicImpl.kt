/*
 * Loads, caches and edits a fitness club's class schedule by combining server calls with a local
 * ORMLite database, and returns each result as an Rx Observable. Main-schedule reads first check
 * that the requested week is not before the club's schedule-open week. They then go to the server
 * when forced or when the club's cache window has lapsed, and otherwise read the stored week.
 * Server payloads are merged into stored rows by ItemsProcessor, which updates matched items,
 * creates new ones and then demotes or deletes stored items the payload no longer lists. Personal
 * and waiting-list schedules are tied to a customer through chain rows kept by
 * CustomerScheduleChainStorage. Saving a schedule, adding or removing a booked class and updating
 * a reminder refresh the reminder notifications.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiScheduleException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DbCustomerScheduleChain
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleWaitingRecord
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.event.UserScheduleChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.j256.ormlite.stmt.Where
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import rx.Observable
import rx.schedulers.Schedulers
import java.sql.SQLException
import java.util.Locale

/**
 * Implements ScheduleLogic on top of the server API, the database helper and the preferences. Its
 * only mutable state is the last main-schedule request in properties, so the most recent
 * getSchedule caller decides what getScheduleByCurrentWeek replays.
 */
class ScheduleLogicImpl(
    private val serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    private val notificationLogic: NotificationLogic,
    private val clubLogic: ClubLogic,
    private val schedulePrefs: SchedulePrefs,
    internal val db: DatabaseHelper,
    private val etagManager: EtagManager,
) : ScheduleLogic {
    /**
     * Last request passed to getSchedule. It stays null until the first such call.
     */
    private var properties: ScheduleRequestProperties? = null

    /**
     * Looks up the club in the database, rejects weeks before the schedule-open week, then picks
     * the server or the database. The validation runs inside flatMap, so its MobiScheduleException
     * reaches the subscriber as onError instead of being thrown from this call.
     */
    override fun getSchedule(
        properties: ScheduleRequestProperties,
        forced: Boolean,
    ): Observable<List<ScheduleItem>> {
        LogHelper.d(TAG, "Request for $properties, $forced")
        // saved for further requests only for main schedule
        this.properties = properties
        return clubLogic.getClubFromDb(properties.clubId)
            .flatMap { club ->
                validateClubScheduleOpenDate(
                    club.scheduleOpenAt,
                    club.dateTimeZone,
                    properties.year,
                    properties.week,
                )
                // Either forced or an expired cache is enough to go to the server. The expiry
                // check runs even when forced, so its log lines appear in both cases.
                val isCacheExpired =
                    isClubScheduleCacheExpired(properties.id, club.scheduleCacheHours)
                getMainSchedule(properties, forced || isCacheExpired)
            }
    }

    /**
     * Decides from the stored last-fetch timestamp whether the club's cache window has passed.
     * Example: a last fetch at 10:00 with cacheHours 3 gives an expiry at 13:00, so a call at
     * 13:01 returns true and one at 12:59 returns false.
     */
    private fun isClubScheduleCacheExpired(scheduleId: String, cacheHours: Int): Boolean {
        LogHelper.d(TAG, "Request $scheduleId, checking for valid cache")
        // Zero or negative cache hours disable caching for this club.
        if (cacheHours <= 0) {
            LogHelper.i(TAG, "The cache property for the club equals 0, always perform requests")
            // force this request to server
            return true
        }
        // A missing timestamp is read as 0, which is handled the same as never having fetched this
        // schedule id.
        var lastUpdate = 0L
        schedulePrefs.getLastScheduleUpdateTimestamp(scheduleId)?.let { value ->
            lastUpdate = value
        }
        if (lastUpdate == 0L) {
            LogHelper.i(
                TAG,
                "There is no record about last call timestamp, calling this week first time for this club",
            )
            // force this request to server
            return true
        }

        val nowDateTime = DateTime.now()
        // The 3600_000L multiplier widens cacheHours to Long, so large hour counts do not overflow
        // Int.
        val expiredDateTime = DateTime(lastUpdate + cacheHours * 3600_000L)
        // Uses a strict isAfter, so the exact expiry instant still counts as cached.
        val isExpired = nowDateTime.isAfter(expiredDateTime)

        LogHelper.i(TAG, "Now: $nowDateTime, Expired at: $expiredDateTime. Expired? $isExpired")

        return isExpired
    }

    /**
     * Throws MobiScheduleException when the requested ISO week-year and week start before the week
     * in which the club's schedule opens, and returns normally otherwise.
     */
    private fun validateClubScheduleOpenDate(
        openDate: DateTime?,
        clubZone: DateTimeZone,
        year: Int,
        week: Int,
    ) {
        // The open date keeps its wall-clock fields but is relabelled to the device zone. When
        // there is no open date, the current club-local time is used the same way. Club time is
        // therefore compared against device time.
        val defaultTimeZone = DateTimeZone.getDefault()
        val scheduleOpenAt = openDate?.withZoneRetainFields(defaultTimeZone)
            ?: DateTime(clubZone).withZoneRetainFields(defaultTimeZone)
        // An open date already in the past makes the current week the open week, while a future
        // open date becomes the reference. Example: open date on Wednesday of week 20 and a
        // request for week 19. Both dates shift to Monday at the same time of day, week 20's
        // Monday is after week 19's, and the exception carries the open date.
        val now = if (scheduleOpenAt.isBeforeNow()) DateTime() else scheduleOpenAt
        // Both Mondays keep the same time of day taken from now, so the comparison below is in
        // effect by week.
        val startOfRequestedWeek = now.withWeekyear(year).withWeekOfWeekyear(week).withDayOfWeek(DateTimeConstants.MONDAY)
        val startOfScheduleOpenWeek = now.withDayOfWeek(DateTimeConstants.MONDAY)

        if (startOfScheduleOpenWeek.isAfter(startOfRequestedWeek)) {
            throw MobiScheduleException(now)
        }
    }

    /**
     * Replays the stored request from the database only, never from the server. Before any
     * getSchedule call it emits an empty list.
     */
    override fun getScheduleByCurrentWeek(): Observable<List<ScheduleItem>> {
        return properties?.let { mainSchedule ->
            getMainSchedule(mainSchedule)
        } ?: Observable.just(emptyList())
    }

    /**
     * Defaults to false, so callers that omit the flag read the database.
     */
    private fun getMainSchedule(
        properties: ScheduleRequestProperties,
        fromServer: Boolean = false,
    ) = if (fromServer) {
        getMainScheduleFromServer(properties)
    } else {
        getMainScheduleFromDb(properties)
    }

    /**
     * Extracts the schedule JSON, attaches slot data, turns it into items, then records the fetch
     * time under properties.id for the cache check.
     */
    private fun getMainScheduleFromServer(properties: ScheduleRequestProperties): Observable<List<ScheduleItem>> {
        return serverApi.getSchedule(
            clubId = properties.clubId,
            year = properties.year,
            week = properties.week,
        ).map(ScheduleLogicImplMainScheduleJsonExtractor)

            .flatMap(::fillAvailableSlots)

            .map(ScheduleLogicImplMainScheduleToItems(properties, this))

            .doOnNext {
                // Runs only for emitted results and sits before the error handler. A NOT_MODIFIED
                // reply that falls back to the database therefore does not renew the cache
                // timestamp.
                schedulePrefs.setLastScheduleUpdateTimestamp(
                    properties.id,
                    DateTime.now().millis,
                )
            }

            .onErrorResumeNext { error ->
                if (error is ApiException) {
                    // A not-modified reply means the stored week is current, so it is read from
                    // the database. Every other error, including other ApiException types, is
                    // passed on.
                    if (error.errorType == ApiErrorType.NOT_MODIFIED) {
                        return@onErrorResumeNext getMainScheduleFromDb(properties)
                    }
                }
                return@onErrorResumeNext Observable.error(error)
            }
    }

    /**
     * fromCallable defers the synchronous query until subscription.
     */
    private fun getMainScheduleFromDb(properties: ScheduleRequestProperties): Observable<List<ScheduleItem>> {
        return Observable.fromCallable {
            getMainScheduleFromDbSync(
                properties.clubId,
                properties.year,
                properties.week,
            )
        }
    }

    /**
     * Adds per-class slot data through a second request. A failing slot request does not fail the
     * schedule, because the error is replaced before the JSON is enriched.
     */
    private fun fillAvailableSlots(scheduleJson: ScheduleJson): Observable<ScheduleJson> {
        // Items without an id are left out of the slot request.
        val scheduleIds = scheduleJson.schedule
            ?.mapNotNull { it.id }
            ?: emptyList()

        // Skips the network call entirely when there are no ids.
        if (scheduleIds.isEmpty()) {
            return Observable.just(scheduleJson) // Нет расписания
        }

        return serverApi.getAvailableSlots(scheduleIds) // Запрос слотов
            .map(AvailableSlotsUnwrapper) // Извлекаем массив слотов
            .map(SlotsByIdIndexer) // Преобразуем в Map<id -> slot>
            .onErrorReturn(EmptySlotsFallback) // В случае ошибки возвращаем пустой Map
            .map(SlotsAppliedJson(scheduleJson)) // Обогащаем JSON данными
    }

    /**
     * Fetches booked items first and only then the waiting list, so the two requests run one after
     * the other before both lists reach UserScheduleBuilder.
     */
    override fun getUserSchedule(customerId: String): Observable<UserScheduleDto> {
        return getUserScheduleItems(customerId)
            .flatMap { scheduleItems ->
                getWaitingListScheduleItems(customerId)
                    .map(UserScheduleBuilder(scheduleItems))
            }
    }

    /**
     * A modified reply with a body is merged into the database and returned. A not-modified or
     * empty reply reads the stored items instead. On error, stored items are used only if there
     * are some, so a customer with nothing stored sees the original error.
     */
    private fun getUserScheduleItems(customerId: String): Observable<List<ScheduleItem>> {
        return serverApi.getUserSchedule(customerId = customerId)
            .map { resp ->
                resp.result
                    ?.takeIf { resp.isResourceModified }
                    ?.let { result -> saveScheduleToDb(result, customerId = customerId, isUserSchedule = true) }
                    ?: getLocalUserScheduleSync(customerId)
            }
            .onErrorResumeNext { throwable ->
                getLocalUserScheduleSync(customerId).takeUnless { it.isEmpty() }
                    ?.let { Observable.just(it) }
                    ?: Observable.error(throwable)
            }
    }

    /**
     * Booked items for this customer from the start of the current week onward, across all clubs
     * because clubId stays 0.
     */
    private fun getLocalUserScheduleSync(customerId: String): List<ScheduleItem> {
        return getUserScheduleFromDbStartAtNowWeek(
            type = SUBSCRIPTION_TYPE_USER_SCHEDULED,
            customerId = customerId,
        )
    }

    /**
     * Follows the same pattern as getUserScheduleItems. The list of club schedules is wrapped in a
     * ScheduleJson so that saveScheduleToDb takes its waiting-list branch.
     */
    private fun getWaitingListScheduleItems(customerId: String): Observable<List<ScheduleItem>> {
        return serverApi.getWaitingListSchedule(customerId = customerId)
            .map { resp ->
                resp.result
                    ?.takeIf { resp.isResourceModified }
                    ?.let { schedules ->
                        saveScheduleToDb(
                            scheduleJson = ScheduleJson(schedules = schedules),
                            isWaitingList = true,
                            customerId = customerId,
                        )
                    }
                    ?: getLocalWaitingListScheduleSync(customerId)
            }
            .onErrorResumeNext { throwable ->
                getLocalWaitingListScheduleSync(customerId).takeUnless { it.isEmpty() }
                    ?.let { Observable.just(it) }
                    ?: Observable.error(throwable)
            }
    }

    private fun getLocalWaitingListScheduleSync(customerId: String) = getUserScheduleFromDbStartAtNowWeek(
        type = SUBSCRIPTION_TYPE_WAITING_LIST_SCHEDULED,
        customerId = customerId,
    )

    /**
     * Merges a server schedule into the database inside one transaction and returns the merged
     * items sorted. With neither flag set, it handles one club's main week and defers its writes.
     * With isUserSchedule or isWaitingList set, it walks every club entry and writes directly. A
     * year and week of 0 make ItemsProcessor derive them from each item's date.
     */
    internal fun saveScheduleToDb(
        scheduleJson: ScheduleJson,
        year: Int = 0,
        week: Int = 0,
        clubId: Long = 0L,
        isUserSchedule: Boolean = false,
        isWaitingList: Boolean = false,
        customerId: String = "",
        notifyChanged: Boolean = true,
    ): List<ScheduleItem> {
        val started = System.currentTimeMillis()
        if (!isUserSchedule && !isWaitingList) {
            LogHelper.d(TAG, "getMainSchedule returned to service at $started")
        }

        // The finally block only logs, so exceptions from the transaction still reach the caller.
        return try {
            DatabaseUtils.callInTransaction {
                LogHelper.i(
                    TAG,
                    "saving ${scheduleJson.schedule?.size ?: "schedules"} isUserSchedule $isUserSchedule for year week $year $week",
                )
                // With no payload at all, nothing is cleared, notified or sorted, and an empty
                // list is returned.
                if (scheduleJson.schedule == null && scheduleJson.schedules == null) {
                    return@callInTransaction emptyList<ScheduleItem>()
                }
                val result: MutableList<ScheduleItem> = mutableListOf()
                if (!isUserSchedule && !isWaitingList) {
                    LogHelper.d(
                        TAG,
                        "getMainSchedule came to processor ${System.currentTimeMillis() - started}",
                    )

                    // saveToDb false makes the processor collect created, changed and deleted
                    // items in processor.dbUpdate instead of writing them one by one. The club's
                    // stored items for this week let stale main-list items be found.
                    val processor = ItemsProcessor(
                        db = db,
                        year = year,
                        weekOfYear = week,
                        club = ScheduleHelper.getOrCreateClubFromDbById(clubId),
                        localItems = getMainScheduleFromDbSync(
                            clubId = clubId,
                            year = year,
                            week = week,
                        ),
                        customerId = customerId,
                        saveToDb = false,
                    )

                    LogHelper.d(
                        TAG,
                        "getMainSchedule processor ready ${System.currentTimeMillis() - started}",
                    )

                    result.addAll(processor.process(scheduleJson.schedule.orEmpty()))

                    LogHelper.d(
                        TAG,
                        "getMainSchedule processor processed ${System.currentTimeMillis() - started}",
                    )

                    // Applies the deferred writes collected by the processor.
                    ScheduleHelper.updateDbWithScheduleData(processor.dbUpdate)
                } else {
                    (
                        scheduleJson.schedules?.takeIf(List<*>::isNotEmpty) ?: createEmptyScheduleJson()
                        ).asSequence()
                        .filter(ClubScheduleFilter)
                        .forEach {
                            // An empty or missing schedules list is replaced by one empty entry
                            // per stored club. Every club then still runs the stale-item pass, so
                            // items the server no longer lists lose their chain or flag. Each
                            // entry first passes through ClubScheduleFilter.
                            val club = it.club
                            // An entry without a club uses id 0. The local-item query then spans
                            // all clubs, because getUserScheduleFromDbStartAtNowWeek skips the
                            // club filter for 0.
                            val currentClubId = club?.id ?: 0L
                            // Writes go straight to the database here, so chains are set and
                            // removed during processing. The local items are this customer's
                            // chained items of the matching type from this week on.
                            val processor = ItemsProcessor(
                                db = db,
                                club = ScheduleHelper.getOrCreateClubFromDbById(currentClubId),
                                isUserSchedule = true,
                                isWaitingList = isWaitingList,
                                customerId = customerId,
                                saveToDb = true,
                                localItems = getUserScheduleFromDbStartAtNowWeek(
                                    clubId = currentClubId,
                                    type = if (isWaitingList) {
                                        SUBSCRIPTION_TYPE_WAITING_LIST_SCHEDULED
                                    } else {
                                        SUBSCRIPTION_TYPE_USER_SCHEDULED
                                    },
                                    customerId = customerId,
                                ),
                            )

                            result.addAll(processor.process(it.schedule.orEmpty()))

                            // Applies the kept-but-changed items that processOldScheduleItem
                            // queued in dbUpdate, which it fills even when saveToDb is true.
                            ScheduleHelper.updateDbWithScheduleData(processor.dbUpdate)
                        }
                }
                // Runs once after all merging, inside the same transaction.
                ScheduleHelper.clearNonUserNonMainListScheduleItems()
                // checkUserScheduleUpdates passes false and manages notifications itself
                // afterwards.
                if (notifyChanged) onScheduleChanged()
                // Posted for every user-schedule save, whether or not customerId is set.
                if (isUserSchedule) EventBus.getDefault()
                    .post(UserScheduleChangedEvent(false))
                // The sorted list is the transaction's result and so the method's return value.
                ScheduleHelper.sortScheduleItems(result)
            }
        } finally {
            LogHelper.i(TAG, "finished isUserSchedule $isUserSchedule")
        }
    }

    /**
     * Builds one empty ClubScheduleJson for each club row in the database, in query order.
     */
    private fun createEmptyScheduleJson(): List<ScheduleJson.ClubScheduleJson> =
        db.clubDao.queryBuilder().query().map {
            val clubJson = ClubJson(it.id, it.title)
            ScheduleJson.ClubScheduleJson(clubJson, emptyList())
        }

    /**
     * Returns items chained to customerId with the given type whose date is at or after Monday
     * 00:00 of the current week in the device zone. A clubId of 0 means all clubs. Example: on a
     * Thursday the cut-off is this week's Monday midnight, so Tuesday's booked class is still
     * returned. SQL errors give an empty list.
     */
    private fun getUserScheduleFromDbStartAtNowWeek(
        clubId: Long = 0,
        type: String = "",
        customerId: String = "",
    ): List<ScheduleItem> =
        try {
            // The minimum of dayOfWeek is Monday in Joda's ISO chronology.
            val startOfWeekTime = DateTime.now().dayOfWeek()
                .withMinimumValue()
                .withTimeAtStartOfDay()

            // This subquery of item ids is used below through IN, so only chained items are
            // selected.
            val customerScheduleChainQueryBuilder = db.customerScheduleChain
                .queryBuilder()
                .selectColumns("scheduleItemId")
                .where()
                .eq("customerId", customerId)
                .and()
                .eq("type", type)
                .queryBuilder()

            val scheduleQueryBuilder = db.scheduleItemDao.queryBuilder()
            scheduleQueryBuilder.orderBy("date", true)
                .where()
                .ge("date", startOfWeekTime.millis)
                .and()
                .`in`("id", customerScheduleChainQueryBuilder)
                .apply {
                    if (clubId != 0L) {
                        // filter by club id, if one is given
                        and().eq("club_id", clubId)
                    }
                }

            val list = scheduleQueryBuilder.query()
            ScheduleHelper.sortScheduleItems(ScheduleHelper.fillScheduleWithComplexData(list))
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            emptyList()
        }

    /**
     * Returns the stored main-list items of one club for one week-year and week, ordered by date
     * and then passed through ScheduleHelper sorting. SQL errors give an empty list.
     */
    private fun getMainScheduleFromDbSync(
        clubId: Long,
        year: Int,
        week: Int,
    ): List<ScheduleItem> =
        try {
            val builder = db.scheduleItemDao.queryBuilder()
            builder.orderBy("date", true)
                .where()
                .eq("year", year)
                .and()
                .eq("week", week)
                .and()
                .eq("inMainList", true)
                .and()
                .eq("club_id", clubId)

            val list = builder.query()
            ScheduleHelper.sortScheduleItems(ScheduleHelper.fillScheduleWithComplexData(list))
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            emptyList()
        }

    /**
     * Books the item on the server and maps the reply with ScheduleItemResponseMapper. It then
     * drops the USER_SCHEDULE etag and refreshes reminder notifications, and both side effects run
     * only after a successful reply.
     */
    override fun addToUserSchedule(scheduleId: String): Observable<ScheduleItem> {
        val addedItemIdMapper = ScheduleItemResponseMapper(scheduleId)
        return serverApi.addToUserSchedule(scheduleId = scheduleId)
            .map(addedItemIdMapper)
            // remove etag
            .doOnNext { etagManager.removeEtag("USER_SCHEDULE") }
            .doOnNext { onScheduleChanged() }
            .handleThreads()
    }

    /**
     * Mirrors addToUserSchedule for cancelling, with the same etag removal and reminder refresh
     * after the server replies.
     */
    override fun removeFromUserSchedule(
        scheduleId: String,
        subscriptionId: Long?,
    ): Observable<ScheduleItem> {
        val removedItemIdMapper = RemovedItemMapper(scheduleId, subscriptionId)
        return serverApi.removeFromUserSchedule(subscriptionId = subscriptionId ?: 0L)
            .map(removedItemIdMapper)
            // remove etag
            .doOnNext { etagManager.removeEtag("USER_SCHEDULE") }
            .doOnNext { onScheduleChanged() }
            .handleThreads()
    }

    /**
     * Uses the RxJava 3 endpoint, unlike the other calls here. A modified reply is saved with a
     * blank customerId, which makes ItemsProcessor mark each item as a user item and clear that
     * flag from stored items missing from the reply. onScheduleChanged is suppressed during the
     * save because every emission rebuilds all notifications afterwards.
     */
    override fun checkUserScheduleUpdates(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return apiEndpoint.getUserSchedule()
            .map { response ->
                response.result
                    ?.takeIf { response.isResourceModified }
                    ?.let { scheduleJson ->
                        saveScheduleToDb(
                            scheduleJson = scheduleJson,
                            isUserSchedule = true,
                            notifyChanged = false,
                        )
                    }

                // Emits the modification flag, even when the body was null and nothing was saved.
                response.isResourceModified
            }
            .doOnNext { notificationLogic.manageAllNotifications() }
            .handleThreads()
    }

    /**
     * Reads the stored item to build the id pair for the request and calls the server on the io
     * scheduler. It then re-fetches the item through getItem with the pair it gets back, which
     * getItem reads as item id and club id.
     */
    override fun addToScheduleItemWaitingList(
        itemId: String,
        customerId: String,
    ): Observable<ScheduleItem> {
        return getItemFromDb(itemId)
            .map(AddItemIdPairMapper)
            .flatMap { waitingListId ->
                serverApi.addToScheduleItemWaitingList(
                    waitingListId.first,
                    waitingListId.second,
                    customerId,
                )
                    .subscribeOn(Schedulers.io())
                    .map(WaitingListResultMapper(waitingListId))
            }
            .flatMap { getItem(it.first, it.second) }
    }

    /**
     * Follows the same flow as addToScheduleItemWaitingList, using the remove mappers.
     */
    override fun removeFromScheduleItemWaitingList(
        itemId: String,
        customerId: String,
    ): Observable<ScheduleItem> {
        return getItemFromDb(itemId)
            .map(RemoveItemIdPairMapper)
            .flatMap { waitingListId ->
                serverApi.removeFromScheduleItemWaitingList(
                    waitingListId.first,
                    waitingListId.second,
                    customerId,
                )
                    .subscribeOn(Schedulers.io())
                    .map(RemoveWaitingListResultMapper(waitingListId))
            }
            .flatMap { getItem(it.first, it.second) }
    }

    /**
     * Saves and returns the server copy when it is modified and present, and otherwise returns the
     * stored item.
     */
    override fun getItem(
        itemId: String,
        clubId: String,
    ): Observable<ScheduleItem> {
        return serverApi.getScheduleItem(itemId, clubId)
            .flatMap { responseResult ->
                responseResult.result?.takeIf { responseResult.isResourceModified }
                    ?.let { Observable.just(saveItemToDb(it)) }
                    ?: getItemFromDb(itemId)
            }
            .handleThreads()
    }

    /**
     * Merges one server item into its stored row in a transaction. If the JSON has no club id, the
     * stored club is kept instead of one with id 0. The stored item is the processor's only local
     * item and leaves its map when the ids match, so the stale-item pass has nothing to do.
     * postMapping adds detail-only fields before the direct write.
     */
    private fun saveItemToDb(itemJson: ScheduleItemJson): ScheduleItem =
        DatabaseUtils.callInTransaction {
            // fetch the local item
            val localItem = db.scheduleItemDao.queryForId(itemJson.id)
            val clubId = itemJson.clubId ?: 0L
            val club = if (clubId == 0L && localItem?.club != null) {
                localItem.club
            } else {
                ScheduleHelper.getOrCreateClubFromDbById(clubId)
            }
            val processor = ItemsProcessor(
                db = db,
                club = club,
                localItems = listOfNotNull(localItem),
                isUserSchedule = localItem?.isUserItem == true,
                postMapping = ::makeItemDetailsPostMapping,
                saveToDb = true,
            )

            // process returns one item per JSON entry, so first() is this item.
            processor.process(listOf(itemJson)).first()
        }

    /**
     * Sets detail fields that the list mapping does not set. An item counts as the user's when it
     * is reserved, temporarily reserved or has a subscription id other than the default, and the
     * JSON subscription id wins over the stored one. customers starts with a blank-customer entry
     * built from the top-level fields, followed by one entry per relation.
     */
    private fun makeItemDetailsPostMapping(item: ScheduleItem, itemJson: ScheduleItemJson) {
        val itemSubscriptionId = (itemJson.subscriptionId ?: item.subscriptionId)

        val isUserItem =
            itemJson.reserved == true || itemJson.temporarilyReserved == true || itemSubscriptionId != ScheduleItem.DEFAULT_SUB_ID

        item.isUserItem = isUserItem
        item.subscriptionId = itemSubscriptionId
        item.bookingStatus = itemJson.bookingStatus.orEmpty()
        item.totalSlots = itemJson.totalSlots
        item.availableSlots = itemJson.availableSlots

        item.customers = mutableListOf(createDefaultScheduleItemCustomer(item, itemJson))
            .plus(createScheduleItemCustomers(item, itemJson))
            .toList()
    }

    /**
     * The entry with an empty customerId holds the top-level booking state. A missing hook or
     * waiting list becomes the matching EMPTY value.
     */
    private fun createDefaultScheduleItemCustomer(
        item: ScheduleItem,
        itemJson: ScheduleItemJson,
    ) = ScheduleItemCustomer(
        customerId = "",
        itemId = item.id.orEmpty(),
        comment = itemJson.comment.orEmpty(),
        isTemporarilyReserved = itemJson.temporarilyReserved ?: false,
        isReserved = itemJson.reserved ?: false,
        bookingStatus = itemJson.bookingStatus.orEmpty(),
        hook = itemJson.hook?.let {
            HookDto.create(it.status, it.message)
        } ?: HookDto.EMPTY,
        waitingRecord = itemJson.waitingList?.let {
            ScheduleWaitingRecord(
                recordId = it.record?.id.orEmpty(),
                comment = it.record?.comment.orEmpty(),
                isEnabled = it.enabled ?: false,
            )
        } ?: ScheduleWaitingRecord.EMPTY,
    )

    /**
     * Builds one entry per relation, and no relations give an empty list. isEnabled comes from the
     * item-level waiting list, not from the relation, and missing hook fields become empty
     * strings.
     */
    private fun createScheduleItemCustomers(
        item: ScheduleItem,
        itemJson: ScheduleItemJson,
    ): List<ScheduleItemCustomer> {
        val relations = itemJson.relations ?: return emptyList()
        return relations.map {
            ScheduleItemCustomer(
                itemId = item.id.orEmpty(),
                customerId = it.customerId.orEmpty(),
                comment = it.comment.orEmpty(),
                isTemporarilyReserved = it.temporarilyReserved ?: false,
                isReserved = it.reserved ?: false,
                bookingStatus = it.bookingStatus.orEmpty(),
                waitingRecord = ScheduleWaitingRecord(
                    recordId = it.waitingListRecord?.id.orEmpty(),
                    comment = it.waitingListRecord?.comment.orEmpty(),
                    isEnabled = itemJson.waitingList?.enabled ?: false,
                ),
                hook = HookDto(
                    hookStatus = it.hook?.status.orEmpty(),
                    hookMessage = it.hook?.message.orEmpty(),
                ),
            )
        }
    }

    /**
     * Reads one row by id on subscription and fills its related data through ScheduleHelper.
     */
    override fun getItemFromDb(itemId: String): Observable<ScheduleItem> {
        return Observable.fromCallable {
            ScheduleHelper.fillScheduleWithComplexData(db.scheduleItemDao.queryForId(itemId))
        }
            .handleThreads()
    }

    /**
     * Refreshes reminder notifications. Saves and the add or remove calls share it.
     */
    private fun onScheduleChanged() {
        notificationLogic.scheduleReminderNotifications()
    }

    /**
     * Looks up the stored item first, since the reserve call takes the item rather than its id.
     * Errors from either step go to ReserveErrorFallback.
     */
    override fun createReserve(
        scheduleItemId: String,
        customerId: String,
        comment: String,
    ): Observable<Boolean> {
        return getItemFromDb(scheduleItemId)
            .flatMap { item ->
                serverApi.reserve(item, customerId = customerId, comment = comment)
            }
            .onErrorResumeNext(ReserveErrorFallback)
    }

    override fun cancelReserve(item: ScheduleItem, customerId: String): Observable<Boolean> =
        serverApi.cancelReserve(item, customerId)

    /**
     * Applies ReminderUpdater to the stored item, then rebuilds all notifications with the result.
     */
    override fun updateReminder(id: String, enabled: Boolean, extra: Boolean): Observable<ScheduleItem> =
        getItemFromDb(id)
            .map(ReminderUpdater(enabled, this))
            .doOnNext { notificationLogic.manageAllNotifications() }
            .handleThreads()

    /**
     * Stores links between a schedule item, a customer and a link type. A row is identified by all
     * three columns together.
     */
    class CustomerScheduleChainStorage(db: DatabaseHelper) {
        private val dao = db.customerScheduleChain
        // Inserts only when no row with the same item, customer and type exists, so repeated calls
        // leave a single row.
        fun setChain(data: DbCustomerScheduleChain) {
            val where = dao.queryBuilder().where()
            val queryBuilder = prepareWhere(where, data)
            if (queryBuilder.countOf() <= 0) {
                dao.createOrUpdate(data)
            }
        }

        private fun prepareWhere(
            where: Where<DbCustomerScheduleChain, Long>,
            chain: DbCustomerScheduleChain,
        ) = where.eq("scheduleItemId", chain.scheduleItemId)
            .and()
            .eq("customerId", chain.customerId)
            .and()
            .eq("type", chain.type)

        // Deletes every row matching item, customer and type. Finding no matching row is not an
        // error.
        fun removeChain(data: DbCustomerScheduleChain) {
            val deleteBuilder = dao.deleteBuilder()
            val where = deleteBuilder.where()
            prepareWhere(where, data)
            deleteBuilder.delete()
        }

        // Returns true if any customer with any type links this item. ItemsProcessor keeps an item
        // while such a link exists.
        fun hasChain(scheduleItemId: String): Boolean {
            return dao.queryBuilder()
                .where()
                .eq("scheduleItemId", scheduleItemId)
                .countOf()
                .let { it > 0 }
        }
    }

    /**
     * The type strings are stored in the chain rows' type column and used when querying them, so
     * stored rows with an old value would no longer match these queries.
     */
    companion object {
        const val SUBSCRIPTION_TYPE_USER_SCHEDULED = "user"
        const val SUBSCRIPTION_TYPE_WAITING_LIST_SCHEDULED = "waiting_list"
        private const val TAG = "Schedule"
    }

    /**
     * Merges a list of server items into stored ones for one club. With neither isUserSchedule nor
     * isWaitingList it works on the main list. With isUserSchedule and a blank customerId it flags
     * the customer's own booked items. Chain rows are written in both non-main modes, and with a
     * customerId they are the only membership record. With saveToDb false, writes are only
     * gathered in dbUpdate for the caller to apply.
     */
    class ItemsProcessor(
        db: DatabaseHelper,
        val year: Int = 0,
        val weekOfYear: Int = 0,
        private val club: Club = Club(),
        localItems: List<ScheduleItem> = emptyList(),
        private val customerId: String = "",
        private val isUserSchedule: Boolean = false,
        private val isWaitingList: Boolean = false,
        private val saveToDb: Boolean = true,
        private val postMapping: ((item: ScheduleItem, json: ScheduleItemJson) -> Unit)? = null,
    ) {
        private val dao = db.scheduleItemDao
        private val customerScheduleChains: CustomerScheduleChainStorage =
            CustomerScheduleChainStorage(db)
        /**
         * Holds the local items keyed by id. process removes every one the JSON matches, so
         * afterwards only stored items missing from the reply remain, and a second process call
         * would see fewer local items.
         */
        var schedule = localItems.associateBy { it.id }.toMutableMap()
        /**
         * Collects deferred writes for the caller. In every mode it also receives the stale items
         * that are kept but changed.
         */
        val dbUpdate = ScheduleDbUpdate()


        /**
         * Example: local items A, B and C with JSON for B and D. B is taken from the map and
         * updated, and D is loaded by id or created. A and C then go through
         * processOldScheduleItem to be kept, saved or deleted. Returns the mapped JSON items in
         * JSON order.
         */
        fun process(jsonList: List<ScheduleItemJson>): MutableList<ScheduleItem> {
            LogHelper.i(
                TAG,
                "onProcess contains  ${schedule.size} for ${club.id} list of ${jsonList.size}, isUserSchedule $isUserSchedule for year week $year $weekOfYear",
            )
            val started = System.currentTimeMillis()
            val result = mutableListOf<ScheduleItem>()
            // The order per item matters: base mapping, then postMapping, then saving, so saved
            // rows include the changes made by postMapping.
            for (scheduleItemJson in jsonList) {
                val itemId = scheduleItemJson.id ?: ""
                val scheduleItem = getOrCreateScheduleItem(itemId)
                val mapped = mapScheduleItem(scheduleItem, scheduleItemJson)
                postMapping?.invoke(mapped, scheduleItemJson)
                saveAndSetComplexFields(mapped, scheduleItemJson)
                result.add(mapped)
            }
            // Without direct writes, the mapped items themselves must also be queued for saving.
            if (!saveToDb) {
                dbUpdate.items.addAll(result)
            }
            val scheduleToSave = mutableListOf<ScheduleItem>()
            val scheduleToRemove = mutableListOf<ScheduleItem>()
            for (item in schedule.values) {
                processOldScheduleItem(item, scheduleToRemove, scheduleToSave)
            }
            dbUpdate.items.addAll(scheduleToSave)
            // Deletions follow the same write mode as the mapped items.
            if (saveToDb) {
                dao.delete(scheduleToRemove)
            } else {
                dbUpdate.toDeleteItems.addAll(scheduleToRemove)
            }
            LogHelper.d(
                TAG,
                "ScheduleItem process finished: ${System.currentTimeMillis() - started}",
            )
            return result
        }

        /**
         * Main-list processing keeps no chains. In the other modes, the chain names this
         * processor's customer and the waiting-list or user type.
         */
        private fun createCustomerScheduleChain(scheduleItem: ScheduleItem): DbCustomerScheduleChain? {
            if (!isUserSchedule && !isWaitingList) return null
            return DbCustomerScheduleChain(
                scheduleItemId = scheduleItem.id,
                customerId = customerId,
                type = if (isWaitingList) SUBSCRIPTION_TYPE_WAITING_LIST_SCHEDULED else SUBSCRIPTION_TYPE_USER_SCHEDULED,
            )
        }

        /**
         * Decides what to do with a stored item the reply no longer lists. A user pass without a
         * customer clears the user flag and the subscription id, a main pass clears the main-list
         * flag, and other modes change no flag. The item is deleted when it is in neither list and
         * no chain points at it, and otherwise saved only if a flag changed. Example: a main pass
         * drops unbooked item A, so A is deleted, while a booked item is saved with isInMainList
         * false.
         */
        private fun processOldScheduleItem(
            item: ScheduleItem,
            scheduleToRemove: MutableList<ScheduleItem>,
            scheduleToSave: MutableList<ScheduleItem>,
        ) {
            var process = true
            when {
                customerId.isBlank() && isUserSchedule && !isWaitingList && item.isUserItem -> {
                    item.isUserItem = false
                    item.subscriptionId = ScheduleItem.DEFAULT_SUB_ID
                }

                !isUserSchedule && !isWaitingList && item.isInMainList -> {
                    item.isInMainList = false
                }

                else -> process = false
            }

            // Runs before hasChain below, so the item is deleted when this customer's link was the
            // last one.
            createCustomerScheduleChain(item)?.let(customerScheduleChains::removeChain)

            if (!item.isInMainList && !item.isUserItem && !customerScheduleChains.hasChain(item.id)) {
                scheduleToRemove.add(item)
            } else if (process) {
                scheduleToSave.add(item)
            }
        }

        private fun mapScheduleItem(
            item: ScheduleItem,
            scheduleItemJson: ScheduleItemJson,
        ): ScheduleItem {
            // Converts the server time string to epoch millis, and date and actualDate start out
            // equal.
            val date = TimeUtils.fromServerDateTime(scheduleItemJson.datetime).millis
            with(item) {
                id = scheduleItemJson.id
                this.date = date
                actualDate = date
                note = scheduleItemJson.note
                // The reservation flags and the numeric fields below keep their stored values when
                // the JSON omits them, while the boolean badges default to false.
                isTemporarilyReserved =
                    scheduleItemJson.temporarilyReserved ?: isTemporarilyReserved
                isReserved = scheduleItemJson.reserved ?: isReserved
                // A year and week of 0 on the processor mean they are taken from the item's own
                // date through WeekYear, as in user and single-item saves. Otherwise the requested
                // week is stamped on every item.
                if (this@ItemsProcessor.year == 0 && this@ItemsProcessor.weekOfYear == 0) {
                    val weekYear = WeekYear.getInstance(dateInCurrentTimeZone)
                    this.year = weekYear.year
                    week = weekYear.week
                } else {
                    this.year = this@ItemsProcessor.year
                    week = this@ItemsProcessor.weekOfYear
                }

                // Only the customer-less user pass sets isUserItem, and only the main pass sets
                // isInMainList. This method never clears either flag.
                if (isUserSchedule && !isWaitingList && customerId.isBlank()) {
                    subscriptionId = (scheduleItemJson.subscriptionId ?: item.subscriptionId)
                    isUserItem = true
                } else if (!isUserSchedule && !isWaitingList) {
                    isInMainList = true
                }

                club = this@ItemsProcessor.club
                isNew = scheduleItemJson.isNew ?: false
                isCommercial = scheduleItemJson.commercial ?: false
                isPreEntry = scheduleItemJson.preEntry ?: false
                isFirstFree = scheduleItemJson.firstFree ?: false
                isPopular = scheduleItemJson.popular ?: false
                duration = scheduleItemJson.length ?: duration
                price = scheduleItemJson.cost?.toFloat() ?: price
                totalSlots = scheduleItemJson.totalSlots ?: totalSlots
                availableSlots = scheduleItemJson.availableSlots ?: availableSlots
                age = scheduleItemJson.age?.title.orEmpty()
                level = scheduleItemJson.level?.title.orEmpty()
                isCourseActivity = scheduleItemJson.courseActivity ?: false
                courseId = scheduleItemJson.course?.id.orEmpty()
                preEntryStartDate = TimeUtils.fromServerDateTime(scheduleItemJson.beginDate).millis
                preEntryEndDate = TimeUtils.fromServerDateTime(scheduleItemJson.endDate).millis
                type = scheduleItemJson.type?.lowercase(Locale.getDefault())
            }
            return item
        }

        /**
         * Looks in the local map, then the table, and otherwise creates a new empty item. Removing
         * the item from the map is what marks a local item as present in the reply.
         */
        private fun getOrCreateScheduleItem(itemId: String): ScheduleItem {
            val found = if (schedule.containsKey(itemId)) {
                schedule.remove(itemId)
            } else if (dao.idExists(itemId)) {
                dao.queryForId(itemId)
            } else {
                null
            }
            return found ?: ScheduleItem()
        }

        // workout, room, trainers, change
        private fun saveAndSetComplexFields(
            scheduleItem: ScheduleItem,
            scheduleItemJson: ScheduleItemJson,
        ) {
            // Saves the related rows before the item itself, so the item is written with them
            // already set. The chain is added here for the non-main modes.
            if (saveToDb) {
                scheduleItem.trainers = ScheduleHelper.saveTrainerScheduleChain(
                    scheduleItemJson.id,
                    scheduleItemJson.trainers,
                )
                scheduleItem.workout = ScheduleHelper.saveWorkout(
                    scheduleItemJson.workout,
                    ScheduleHelper.saveWorkoutType(scheduleItemJson.group),
                )
                scheduleItem.room = ScheduleHelper.saveRoom(scheduleItemJson.room)
                scheduleItem.change = ScheduleHelper.saveChange(scheduleItemJson.change)

                ScheduleHelper.saveScheduleCustomers(scheduleItem)
                createCustomerScheduleChain(scheduleItem)
                    ?.let(customerScheduleChains::setChain)

                dao.createOrUpdate(scheduleItem)
            } else {
                // Hands the item, its JSON and the club id to ScheduleHelper, which gathers the
                // related-data writes in dbUpdate.
                ScheduleHelper.addDbUpdate(dbUpdate, scheduleItem, scheduleItemJson, club.id)
            }
        }
    }
}
