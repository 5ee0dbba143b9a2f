/*
 * Manages the customer account: it loads settings from the server and falls back to the preference
 * cache, stores them, keeps points history and points info in the database, tracks body
 * measurements, builds card barcodes, and handles logout and data reset. Most operations come
 * twice, once on the older rx Observable through serverApi and once on RxJava 3 through
 * apiEndpoint, and both share the synchronous helpers. For settings, the server JSON is merged
 * into the cached settings and written to prefs, then the event ratings are updated, then the
 * default club is saved, and last the external id, status and points checks run. Points tables are
 * replaced whole on a modified response and read back when the server answers not modified or
 * fails. Logout and reset clear prefs, ETags and tables, then post UserLoggedOutEvent.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.event.DesiredWeightReachedEvent
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent
import com.elsanor.mobifitnessdemo.event.UserLoggedOutEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.ProfileUtils
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.functions.BiPredicate
import java.sql.SQLException
import org.joda.time.DateTime
import rx.Observable
import rx.Observable.defer
import rx.Observable.error
import rx.Observable.just
import rx.schedulers.Schedulers

class AccountLogicImpl(
        private val serverApi: ServerApi,
        private val apiEndpoint: ApiEndpoint,
        val franchiseLogic: FranchiseLogic,
        val clubLogic: ClubLogic,
        private val eventRatingLogic: EventRatingLogic,
        private val appPrefs: AppPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val accountPrefs: AccountPrefs,
        private val schedulePrefs: SchedulePrefs,
        private val customerProperties: CustomerProperties,
        private val db: DatabaseHelper,
        private val serverPrefs: ServerPrefs,
        private val etagManager: EtagManager,
) : AccountLogic {

    /**
     * The cache is read inside defer, so each subscription sees the prefs as they are at that
     * moment. The server is asked only when the cached settings report isStub.
     */
    override fun getSettingsDbFirst(customerId: String): Observable<AccountSettings> {
        return defer {
            val settings = accountPrefs.getSettings(customerId)
            when {
                settings.isStub() -> getAccountSettings(customerId = customerId)
                else -> just(settings)
            }
        }.handleThreads()
    }

    /**
     * RxJava 3 twin of getSettingsDbFirst, with the same stub check done at subscription time.
     */
    override fun getSettingsDbFirstRx3(customerId: String): io.reactivex.rxjava3.core.Observable<AccountSettings> {
        return io.reactivex.rxjava3.core.Observable.defer {
            val settings = accountPrefs.getSettings(customerId)
            when {
                settings.isStub() -> getAccountSettingsRx3(customerId = customerId)
                else -> io.reactivex.rxjava3.core.Observable.just(settings)
            }
        }.handleThreads()
    }

    /**
     * Four response cases are handled. A result that is modified is saved. A result that is not
     * modified, or a null result that is not modified, both give the cached settings. A null
     * result that is modified gives a NullPointerException. When force is false, onErrorResumeNext
     * turns every error, including that one, into the cached settings, so retry sees an error only
     * when force is true.
     */
    override fun getAccountSettings(force: Boolean, customerId: String): Observable<AccountSettings> = serverApi
            .getAccountSettings(customerId)
            .flatMap { response ->
                val result = response.result

                result?.let {
                    if (response.isResourceModified) {
                        saveAccountSettings(it, customerId)
                    } else {
                        just(getSettingsFromCache(customerId))
                    }
                } ?: if (!response.isResourceModified) just(getSettingsFromCache(customerId)) else error(NullPointerException("Response result is null"))
            }
            .onErrorResumeNext {
                // This sits before retry, so with force false no failure ever reaches
                // handleRetryGetAccountSettings.
                if (force) error(it) else just(getSettingsFromCache(customerId))
            }
            .doOnNext {
                // Logging runs for every emitted value, including the cached fallback, so the
                // logged balance may be stale.
                it.run {
                    LogHelper.writeDebug(logBalance(ProfileUtils.CUST_BALANCE))
                    LogHelper.writeDebug(logCustomerInfo(ProfileUtils.CUST_DATA))
                    status.logInfo(ProfileUtils.CUST_STATUS)
                }
            }
            .subscribeOn(Schedulers.io())
            .retry { count, e -> handleRetryGetAccountSettings(count, e, customerId) }

    /**
     * RxJava 3 twin of getAccountSettings, with the same four response cases, the same force rule
     * and the same retry handler.
     */
    override fun getAccountSettingsRx3(force: Boolean, customerId: String): io.reactivex.rxjava3.core.Observable<AccountSettings> = apiEndpoint
            .getAccountSettings(customerId)
            .flatMap { response: ServerResponse<AccountSettingsJson> ->
                val result = response.result

                result?.let {
                    if (response.isResourceModified) {
                        saveAccountSettingsRx3(it, customerId)
                    } else {
                        io.reactivex.rxjava3.core.Observable.just(getSettingsFromCache(customerId))
                    }
                } ?: if (!response.isResourceModified) io.reactivex.rxjava3.core.Observable.just(getSettingsFromCache(customerId))
                else io.reactivex.rxjava3.core.Observable.error(NullPointerException("Response result is null"))
            }
            .onErrorResumeNext(io.reactivex.rxjava3.functions.Function {
                if (force) {
                    io.reactivex.rxjava3.core.Observable.error(it)
                } else {
                    io.reactivex.rxjava3.core.Observable.just(getSettingsFromCache(customerId))
                }
            })
            .doOnNext {
                it.run {
                    LogHelper.writeDebug(logBalance(ProfileUtils.CUST_BALANCE))
                    LogHelper.writeDebug(logCustomerInfo(ProfileUtils.CUST_DATA))
                    status.logInfo(ProfileUtils.CUST_STATUS)
                }
            }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .retry(BiPredicate { count, e -> handleRetryGetAccountSettings(count, e, customerId) })

    /**
     * buildAccountSettingsData runs when this method is called inside flatMap, before the rating
     * update is subscribed. Settings are therefore already in prefs even if the update or the club
     * save fails.
     */
    private fun saveAccountSettings(
            json: AccountSettingsJson,
            customerId: String,
    ): Observable<AccountSettings> {
        val (originalAccount, actualAccount, eventsToRate) = buildAccountSettingsData(json, customerId)

        return eventRatingLogic
                .update(eventsToRate)
                .flatMap { saveDefaultAccountSettings(originalAccount, actualAccount) }
    }

    private fun saveAccountSettingsRx3(
            json: AccountSettingsJson,
            customerId: String,
    ): io.reactivex.rxjava3.core.Observable<AccountSettings> {
        val (originalAccount, actualAccount, eventsToRate) = buildAccountSettingsData(json, customerId)

        return eventRatingLogic
                .updateRx3(eventsToRate)
                .flatMap { saveDefaultAccountSettingsRx3(originalAccount, actualAccount) }
    }

    /**
     * originalAccount must be read before mutateSettings writes the new settings.
     * checkRemoteAdditionOfPoints compares the two balances, and reading afterwards would give a
     * delta of zero.
     */
    private fun buildAccountSettingsData(
            json: AccountSettingsJson,
            customerId: String,
    ): Triple<AccountSettings, AccountSettings, List<HistoryEventRating>> {
        val originalAccount = getSettingsFromCache(customerId)
        // mutateSettings persists immediately. If the rating update or club save that follows
        // fails, preferences already hold the new settings.
        // The server names the status by its id; the franchise's statuses hold its title.
        val actualAccount = mutateSettings(customerId) { cached ->
            json.toActualAccount(cached).apply { franchisePrefs.statuses.find { it.id == status.id }?.let { status = it } }
        }
        // A missing eventsToRate list becomes an empty list, so the rating update is still called
        // and the chain continues.
        val eventsToRate = json.eventsToRate?.map {
            DtoMapper.createHistoryEventRating(it, customerId)
        } ?: listOf()

        return Triple(originalAccount, actualAccount, eventsToRate)
    }

    /**
     * defaultClubId is a string. toLongOrNull turns "12" into 12, and turns a blank or non-numeric
     * id into null before it goes to clubLogic. The synchronous save runs for each item the club
     * save emits.
     */
    fun saveDefaultAccountSettings(
            originalAccount: AccountSettings,
            actualAccount: AccountSettings,
    ): Observable<AccountSettings> {
        return clubLogic
                .saveDefaultClubInfoLocally(actualAccount.defaultClubId.toLongOrNull())
                .map { saveDefaultAccountSettingsSync(originalAccount, actualAccount) }
    }

    /**
     * RxJava 3 twin of saveDefaultAccountSettings, with the same club id conversion.
     */
    fun saveDefaultAccountSettingsRx3(
            originalAccount: AccountSettings,
            actualAccount: AccountSettings,
    ): io.reactivex.rxjava3.core.Observable<AccountSettings> {
        return clubLogic
                .saveDefaultClubInfoLocallyRx3(actualAccount.defaultClubId.toLongOrNull())
                .map { saveDefaultAccountSettingsSync(originalAccount, actualAccount) }
    }

    private fun saveDefaultAccountSettingsSync(
            originalAccount: AccountSettings,
            actualAccount: AccountSettings,
    ): AccountSettings {
        // The external client id from the new settings is stored in serverPrefs before the status
        // and points checks run.
        with(serverPrefs) {
            externalId = actualAccount.customer.externalClientID
        }

        // The status check runs before the points check. Both read franchisePrefs.statuses, and
        // actualAccount is returned unchanged.
        setStatusIfNeeded(actualAccount)
        checkRemoteAdditionOfPoints(originalAccount, actualAccount)
        return actualAccount
    }

    /**
     * The status is computed from the franchise status list. When none applies, nothing happens.
     * For a logged-in account whose stored status id differs, the new id is sent to the server
     * without waiting. The returned settings keep the old status.
     */
    private fun setStatusIfNeeded(accountSettings: AccountSettings) {
        val currentStatus = accountSettings.status
        val defaultStatus = accountSettings.getCurrentStatus(franchisePrefs.statuses) ?: return
        if (accountSettings.isLoggedIn && defaultStatus.id != currentStatus.id) {
            setStatus(defaultStatus.id)
                    .subscribe(SimpleRxSubscriber())
        }
    }

    private fun setStatus(status: String): Observable<Boolean> = serverApi
            .setStatus(status)
            .handleThreads()

    /**
     * Example: old totalCredits 100 and new totalCredits 150 give a delta of 50, so
     * PointsAddedRemotelyEvent is posted. A delta of zero or less posts nothing. So does an old
     * account that was not logged in, which leaves the first load after login silent.
     */
    private fun checkRemoteAdditionOfPoints(
            oldAccount: AccountSettings,
            newAccount: AccountSettings,
    ) {
        val delta = newAccount.balance.totalCredits.toDouble() - oldAccount.balance.totalCredits.toDouble()

        if (delta > 0 && oldAccount.isLoggedIn) {
            val statuses = franchisePrefs.statuses
            val newStatus = newAccount.getCurrentStatus(statuses)?.id
            val oldStatus = oldAccount.getCurrentStatus(statuses)?.id
            // This is true only when both computed status ids are known and they differ.
            val isStatusUpgraded = newStatus != null && oldStatus != null && newStatus != oldStatus

            EventBus.getDefault().post(PointsAddedRemotelyEvent(delta, isStatusUpgraded))
        }
    }

    /**
     * The retry predicate gets count 1 on the first failure, so count < 2 allows one retry at
     * most. That retry happens only for a blank customerId and an ACCOUNT_UPDATE_FAILURE
     * ApiException.
     */
    private fun handleRetryGetAccountSettings(count: Int, e: Throwable, customerId: String): Boolean {
        val shouldRetry = customerId.isBlank() && count < 2
                && e is ApiException && e.errorType == ApiErrorType.ACCOUNT_UPDATE_FAILURE
        // drop the cached account data so the retry loads it from scratch
        if (shouldRetry) {
            accountPrefs.clear()
            db.serializedModelDao.deleteById(4L)
            // Once the ETag is removed, the retried request cannot be answered as not modified.
            // Such an answer would fall back to the settings that were just cleared.
            etagManager.removeEtag("ACCOUNT_SETTINGS")
        }

        return shouldRetry
    }

    /**
     * Reads prefs only, with no server call and no change.
     */
    override fun getSettingsFromCache(customerId: String) = accountPrefs.getSettings(customerId)

    /**
     * After the update, the settings are fetched again and saved. mutateSettings with an identity
     * function then reads the prefs and writes them back, and that value is what gets wrapped, not
     * the fetched one.
     */
    override fun setProfileData(customer: Customer, customerId: String): Observable<AccountUpdateResponse> = serverApi
            .updateAccount(DtoMapper.createAccountUpdateJson(customer), customerId)
            .flatMap { getAccountSettings(customerId = customerId) }
            .map { AccountUpdateResponse(mutateSettings(customerId) { it }) }
            .handleThreads()

    /**
     * A read, then transform, then write on prefs, run on the caller's thread. The function gets
     * the current cached settings, and its result is both persisted and returned.
     */
    private fun mutateSettings(customerId: String, function: (AccountSettings) -> AccountSettings): AccountSettings {
        val settings = function(accountPrefs.getSettings(customerId))
        accountPrefs.updateAccountSettings(settings, customerId)
        return settings
    }

    /**
     * The change happens on subscription, with no server call. No scheduler is applied here, so it
     * runs on the subscribing thread.
     */
    override fun setNotificationType(type: NotificationType): Observable<AccountSettings> = Observable
            .fromCallable {
                mutateSettings("") { it.withNotificationType(type) }
            }

    /**
     * The steps run in order: set on the server, save the club locally, fetch the settings again,
     * then compare. It emits true only if the fresh settings report the same club, for example
     * defaultClubId "7" with clubId 7.
     */
    override fun setDefaultClub(clubId: Long, customerId: String): Observable<Boolean> = serverApi
            .setDefaultClub(clubId, customerId)
            .flatMap { clubLogic.saveDefaultClubInfoLocally(clubId) }
            .flatMap { getAccountSettings(customerId = customerId) }
            .flatMap { settings -> just(settings.defaultClubId.toLongOrNull() == clubId) }
            .handleThreads()

    override fun setDefaultClubRx3(clubId: Long, customerId: String): io.reactivex.rxjava3.core.Observable<Boolean> = apiEndpoint
            .setDefaultClub(clubId, customerId)
            .flatMap { clubLogic.saveDefaultClubInfoLocallyRx3(clubId) }
            .flatMap { getAccountSettingsRx3(customerId = customerId) }
            .flatMap { settings ->
                io.reactivex.rxjava3.core.Observable.just(settings.defaultClubId.toLongOrNull() == clubId)
            }
            .handleThreads()

    /**
     * A modified response replaces the table. A null result then throws at !!, and that error goes
     * to onErrorResumeNext. On any error, cached rows are emitted if there are any, and otherwise
     * the error passes through.
     */
    override fun getPointsHistory(): Observable<List<PointsHistory>> = serverApi
            .pointsHistory
            .map { response ->
                if (response.isResourceModified) {
                    saveHistoryToDb(response.result!!)
                } else {
                    pointsHistoryCache
                }
            }
            .onErrorResumeNext {
                val cache = pointsHistoryCache
                if (cache.isEmpty()) {
                    error(it)
                } else {
                    just(cache)
                }
            }
            .handleThreads()

    /**
     * The database is queried on every access and returns the newest rows first. An SQLException
     * gives an empty list, which makes the error paths pass on the original error.
     */
    private val pointsHistoryCache: List<PointsHistory> get() = try {
        db.pointsHistoryDao.queryBuilder().orderBy("date", false).query()
    } catch (e: SQLException) {
        LogHelper.printStackTrace(e)
        emptyList()
    }

    /**
     * The table is cleared and refilled inside one transaction block. The returned list is sorted
     * by date descending so it has the same order as pointsHistoryCache.
     */
    private fun saveHistoryToDb(list: List<PointsHistoryJson>) = DatabaseUtils.callInTransaction {
        db.clear(PointsHistory::class.java)
        db.pointsHistoryDao
                .run {
                    list.map {
                        DtoMapper
                                .createPointsHistory(it)
                                .also { create(it) }
                    }
                            .sortedByDescending { it.date }
                }
    }

    /**
     * Same flow as getPointsHistory, except that a null result becomes an empty list, which clears
     * the table.
     */
    override fun getPointsInfo(): Observable<List<PointsInfo>> = serverApi
            .pointsInfo
            .map { response ->
                if (response.isResourceModified) {
                    saveInfoToDb(response.result ?: listOf())
                } else {
                    pointsInfoCache
                }
            }
            .onErrorResumeNext {
                val cache = pointsInfoCache
                if (cache.isEmpty()) {
                    error(it)
                } else {
                    just(cache)
                }
            }
            .handleThreads()

    /**
     * RxJava 3 twin of getPointsInfo. The error path reads pointsInfoCache up to twice, and each
     * read is a separate query.
     */
    override fun getPointsInfoRx3(): io.reactivex.rxjava3.core.Observable<List<PointsInfo>> = apiEndpoint
            .getPointsInfo()
            .map {
                if (it.isResourceModified) {
                    saveInfoToDb(it.result ?: listOf())
                } else {
                    pointsInfoCache
                }
            }
            .onErrorResumeNext {
                if (pointsInfoCache.isEmpty()) {
                    io.reactivex.rxjava3.core.Observable.error<List<PointsInfo>>(it)
                } else {
                    io.reactivex.rxjava3.core.Observable.just(pointsInfoCache)
                }
            }
            .handleThreads()

    /**
     * Rows are returned ordered by credits, lowest first.
     */
    private val pointsInfoCache: List<PointsInfo> get() = try {
        db.pointsInfoDao.queryBuilder().orderBy("credits", true).query()
    } catch (e: SQLException) {
        LogHelper.printStackTrace(e)
        emptyList()
    }

    /**
     * The result is sorted by credits, ascending, to match the order pointsInfoCache returns.
     */
    private fun saveInfoToDb(list: List<PointsInfoJson>) = DatabaseUtils.callInTransaction {
        db.clear(PointsInfo::class.java)
        db.pointsInfoDao
                .run {
                    list.map {
                        DtoMapper
                                .createPointsInfo(it)
                                .also { create(it) }
                    }
                            .sortedBy { it.credits }
                }
    }

    /**
     * The request observable is created before the feature check. When bonuses are disabled it is
     * never subscribed, and the result completes without emitting anything.
     */
    override fun addPoints(code: String, tips: String?): io.reactivex.rxjava3.core.Observable<AddPointsResponse> {
        val request = apiEndpoint.addPoints(code, tips)

        return if (!franchisePrefs.features.isBonusesEnabled) {
            io.reactivex.rxjava3.core.Observable.empty()
        } else {
            request
                    .map { response: ServerResponse<AddPointsJson> ->
                        val result = response.result

                        // A missing balance or bonus reaches the subscriber as an ApiException
                        // with UNKNOWN_ERROR.
                        if (result?.balance == null || result.bonus == null) {
                            throw ApiException(errorType = ApiErrorType.UNKNOWN_ERROR)
                        } else {
                            // The previous settings must be read before mutateSettings stores the
                            // new balance, or the status comparison below would see no change.
                            val prevAccount = getSettingsFromCache()
                            val account = mutateSettings("") { result.toAccountSettings(it) }
                            val statuses = franchisePrefs.statuses

                            val currentStatus = account.getCurrentStatus(statuses)

                            //check if status has changed
                            val hasStatusChanged = currentStatus != null
                                    && prevAccount.getCurrentStatus(statuses)?.id != currentStatus.id
                            // This is also true when the previous status could not be computed and
                            // the new one can.
                            if (hasStatusChanged) {
                                setStatus(currentStatus?.id ?: "")
                                        .subscribe(SimpleRxSubscriber())
                            }

                            // Credits are converted with toInt, and missing credits give 0. The
                            // response carries the stored account and the status change flag.
                            AddPointsResponse(result.bonus.credits?.toInt() ?: 0, account, hasStatusChanged, result.bonus.comment ?: "")
                        }
                    }
                    .doOnNext { LogHelper.writeDebug(it.toString()) }
                    .handleThreads()
        }
    }

    /**
     * Reads the body info, copies it with the new height and writes it back. setAge does the same
     * for age.
     */
    override fun setHeight(height: Int) {
        with(accountPrefs) {
            updateBodyInfo(getBodyInfo().copy(height = height))
        }
    }

    override fun setAge(age: Int) {
        with(accountPrefs) {
            updateBodyInfo(getBodyInfo().copy(age = age))
        }
    }

    /**
     * The reach check runs on every call, even when the weight repeats the last one. Body info is
     * written only if the resulting copy differs from the stored one.
     */
    override fun setWeight(weight: Float, desiredWeight: Float) {
        val bodyInfo = accountPrefs.getBodyInfo()
        // Because the time is the start of the day, weight history is keyed by day, and a second
        // entry on the same day replaces the first.
        val now = DateTime.now().withTimeAtStartOfDay().millis
        val lastWeight = bodyInfo.lastWeight

        val isDesiredWeightReached = bodyInfo.weightReachesDesired(now, weight)

        // The event is posted as sticky, so subscribers that register later still receive it.
        if (isDesiredWeightReached && accountPrefs.isLoggedIn) {
            EventBus.getDefault().postSticky(DesiredWeightReachedEvent())
        }

        val newBodyInfo = bodyInfo
                .run {
                    // Re-entering the last weight leaves the history and isReachedDesired
                    // untouched.
                    if (lastWeight?.weight == weight) {
                        this
                    } else {
                        copy(isReachedDesired = isDesiredWeightReached, weightHistory = weightHistory.addWeight(Weight(now, weight)))
                    }
                }
                .run {
                    if (desiredWeight != bodyInfo.desiredWeight) {
                        // Changing the goal clears isReachedDesired and derives isSlimmingDown from
                        // the weight just entered. For example, weight 80 with goal 75 gives true.
                        copy(desiredWeight = desiredWeight, desiredWeightSetAt = now, isReachedDesired = false, isSlimmingDown = desiredWeight < weight)
                    } else {
                        this
                    }
                }

        if (newBodyInfo != bodyInfo) {
            accountPrefs.updateBodyInfo(newBodyInfo)
        }
    }

    /**
     * Returns a new map. An existing entry with the same date is replaced.
     */
    private fun Map<Long, Weight>.addWeight(weight: Weight): Map<Long, Weight> = toMutableMap()
            .apply { this[weight.date] = weight }
            .toMap()

    override val isLoggedIn get() = accountPrefs.isLoggedIn

    /**
     * clearData runs only after the server logout emits. A failed logout leaves the local data in
     * place.
     */
    override fun logout(): Observable<Boolean> = serverApi
            .logout()
            .doOnNext { clearData() }
            .handleThreads()

    /**
     * clearETags is subscribed at once, and fromCallable with no scheduler runs it on this thread.
     * The logout event is posted last, after prefs, ETags, schedule and shop tables have been
     * cleared.
     */
    private fun clearData() {
        with(accountPrefs) { clear() }

        clearETags().subscribe()
        db.run {
            clear(ScheduleItem::class.java)
            clear(Sku::class.java)
            clear(Nomenclature::class.java)
            clear(NomenclatureType::class.java)
        }
        schedulePrefs.clear()
        EventBus.getDefault().post(UserLoggedOutEvent())
    }

    /**
     * Example: with two cards disabled and a blank factoryCard, the barcode is primaryCard. With
     * two cards enabled, both values come from appPrefs.pointFitnessCard. The work runs on
     * subscription.
     */
    override fun getCardBarcode(customerId: String): Observable<CardBarcodeDto> = Observable
            .fromCallable {
                val settings = accountPrefs.getSettings(customerId)

                val cardBarcode = if (customerProperties.isTwoCardsEnabled) {
                    appPrefs.pointFitnessCard
                } else {
                    when {
                        settings.customer.factoryCard.isNotBlank() -> settings.customer.factoryCard
                        else -> settings.customer.primaryCard
                    }
                }

                val pointFitnessCard = if (customerProperties.isTwoCardsEnabled) {
                    appPrefs.pointFitnessCard
                } else {
                    settings.customer.primaryCard
                }

                CardBarcodeDto(cardBarcode, pointFitnessCard, settings.getLocalisedFullName())
            }

    /**
     * Each server response is mapped to a ClubPass through DtoMapper.
     */
    override fun getClubPass(customerId: String): Observable<ClubPass> = serverApi
            .getClubPass(customerId)
            .map { DtoMapper.createClubPass(it) }
            .handleThreads()

    /**
     * Only the server call is made here, and local data are left as they are. resetAppData clears
     * them.
     */
    override fun deleteAccount() = serverApi.deleteAccount().handleThreads()

    /**
     * Every step runs when the method is called, not on subscription, and the returned observable
     * just emits true.
     */
    override fun resetAppData(): Observable<Boolean> {
        // The account is gone at the server with its session, so only the local data are cleared.
        clearData()

        // The local club save is subscribed immediately, and its result is not used.
        clubLogic.saveDefaultClubInfoLocally(0L).subscribe()

        franchisePrefs.clear()
        serverPrefs.logout()
        return just(true)
    }

    /**
     * A logged-out user gives false without reading settings. Otherwise ProfileUtils decides from
     * the stored settings and the franchise customer scheme.
     */
    override fun isProfileUpdateRequired(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return io.reactivex.rxjava3.core.Observable.fromCallable {
            val isPhoneNotNeeded = !isLoggedIn

            if (isPhoneNotNeeded) {
                false
            } else {
                val settings = accountPrefs.getSettings()
                val customerScheme = franchisePrefs.customerScheme
                ProfileUtils.isCustomerDataUpdateRequired(settings, customerScheme)
            }
        }.handleThreads()
    }

    /**
     * etagManager.clear runs only on subscription. clearData subscribes right away.
     */
    private fun clearETags(): Observable<Boolean> {
        return Observable.fromCallable {
            etagManager.clear()
            true
        }
    }
}
