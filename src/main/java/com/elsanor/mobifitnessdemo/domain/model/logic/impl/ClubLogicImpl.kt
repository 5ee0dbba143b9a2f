/*
 * Loads clubs, a single club, prizes and club load from the server and keeps local copies in the
 * database through the shared DatabaseHelper. Club lists can come from either serverApi (RxJava 1)
 * or apiEndpoint (RxJava 3), and both follow the same path. When a response reports
 * isResourceModified and carries a result, the local rows are replaced; otherwise the cached rows
 * are read instead. clubPrefs holds the default club id and the single-club flag. Changing the
 * default club can post a DefaultClubChangedEvent on the EventBus.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.SerializedModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.event.DefaultClubChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper

import de.greenrobot.event.EventBus

import java.sql.SQLException

import rx.Observable

class ClubLogicImpl(
    private val serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    private val clubPrefs: ClubPrefs
) : ClubLogic {

    private val db = DatabaseHelper.getInstance()
    /**
     * clubDao and photoDao are getters, so each access reads the DAO from db again.
     */
    private val clubDao get() = db.clubDao
    private val photoDao get() = db.photoDao

    override val defaultPrefs: ClubPrefs
        get() = clubPrefs

    /**
     * A null id falls back to the default club id stored in clubPrefs.
     */
    override fun getClubFromDb(id: Long?): Observable<Club> =
        Observable.fromCallable { getClubFromDbSync(id ?: clubPrefs.id) }.handleThreads()

    /**
     * A missing row gives an empty Club() rather than null.
     */
    private fun getClubFromDbSync(id: Long): Club = clubDao.queryForId(id) ?: Club()

    override fun getClubs(): Observable<List<Club>> =
        serverApi.clubs.map { response ->
            if (response.isResourceModified && response.result != null)
                // A modified response replaces every club row and club photo, while an unmodified
                // or empty response reads the cache.
                saveToDbSync(response.result)
            else getClubsFromDbSync()
        }
            .doOnNext { clubPrefs.singleClubFlag = it.size == 1 }
            .onErrorResumeNext { e ->
                val localClubs = getClubsFromDbSync()
                // On any upstream error, cached clubs are emitted if there are any, and the
                // original error is passed on only when the cache is empty. Because doOnNext sits
                // above this step, the fallback list does not update singleClubFlag.
                if (localClubs.isEmpty()) Observable.error(e)
                else Observable.just(localClubs)
            }
            .handleThreads()

    /**
     * Follows the same flow as getClubs, using apiEndpoint and RxJava 3 types.
     */
    override fun getClubsRx3(): io.reactivex.rxjava3.core.Observable<List<Club>> =
        apiEndpoint.getClubs()
            .map { response ->
                if (response.isResourceModified && response.result != null)
                    saveToDbSync(response.result)
                else getClubsFromDbSync()
            }
            .doOnNext { clubPrefs.singleClubFlag = it.size == 1 }
            .onErrorResumeNext { e ->
                val localClubs = getClubsFromDbSync()
                if (localClubs.isEmpty()) io.reactivex.rxjava3.core.Observable.error(e)
                else io.reactivex.rxjava3.core.Observable.just(localClubs)
            }
            .handleThreads()

    override fun getClubsFromDb(): Observable<List<Club>> =
        Observable.fromCallable {
            // An SQLException is rethrown as RuntimeException by getClubsFromDbSync and reaches
            // subscribers as onError.
            val clubs = getClubsFromDbSync()
            clubs
        }
            .flatMap { it.toClubsObservable() }
            .handleThreads()

    /**
     * Unlike most methods here, handleThreads is not applied.
     */
    override fun getClubsCount(): Observable<Int> =
        Observable.fromCallable { clubDao.countOf().toInt() }

    override fun saveDefaultClubInfoLocally(clubId: Long?, isClubIdChangedEventNeeded: Boolean): Observable<Boolean> =
        Observable.fromCallable {
            // Always emits true, so failures can only arrive as onError.
            saveDefaultClubInfoLocallySync(clubId, isClubIdChangedEventNeeded)
            true
        }

    override fun saveDefaultClubInfoLocallyRx3(
        clubId: Long?,
        isClubIdChangedEventNeeded: Boolean
    ): io.reactivex.rxjava3.core.Observable<Boolean> =
        io.reactivex.rxjava3.core.Observable.fromCallable {
            saveDefaultClubInfoLocallySync(clubId, isClubIdChangedEventNeeded)
            true
        }

    private fun saveDefaultClubInfoLocallySync(clubId: Long?, isClubIdChangedEventNeeded: Boolean) {
        // A null id stores an empty Club as the default and never posts an event.
        if (clubId == null) {
            val club = Club()
            clubPrefs.updateDefaultClub(club)
        } else {
            // The old id is read before updateDefaultClub, so the comparison below sees the
            // previous default.
            val oldClubId: Long = clubPrefs.id
            // An unknown id still stores an empty Club.
            val club = getClubFromDbSync(clubId)
            clubPrefs.updateDefaultClub(club)
            // For example, going from old id 5 to new id 7 with the flag set posts an event, while
            // 5 to 5 posts nothing.
            if (oldClubId != clubId && isClubIdChangedEventNeeded)
                EventBus.getDefault().post(DefaultClubChangedEvent(clubId))
        }
    }

    override fun isBalanceReplenishmentEnabled(clubId: Long): Observable<Boolean> =
        Observable.fromCallable {
            // idExists short-circuits the count query. Any exception, including SQL errors, turns
            // into false through onErrorReturn.
            clubDao.idExists(clubId) &&
                    clubDao.queryBuilder().setCountOf(true)
                        .where()
                        .idEq(clubId)
                        .and()
                        .eq("isBalanceReplenishEnabled", true)
                        .countOf() > 0
        }.onErrorReturn { false }

    override fun hasIntegration(clubId: Long): Observable<Boolean> =
        Observable.fromCallable {
            // integration counts only when it is neither null nor the empty string.
            clubDao.idExists(clubId) &&
                    clubDao
                        .queryBuilder()
                        .setCountOf(true)
                        .where()
                        .idEq(clubId)
                        .and()
                        .isNotNull("integration")
                        .and()
                        .ne("integration", "")
                        .countOf() > 0
        }.onErrorReturn { false }

    override fun getFullClubFromServer(id: Long): Observable<FullClub> =
        serverApi.getClubById(id)
            .map { response ->
                val club: Club
                // The club is upserted, then its old photos are deleted before the new ones are
                // inserted, because savePhotos only appends.
                if (response.isResourceModified && response.result != null) {
                    club = response.result.let { it ->
                        DtoMapper.createClub(it).also {
                            clubDao.createOrUpdate(it)
                            clearClubPhoto(it)
                            savePhotos(it, response.result.photos)
                        }
                    }
                } else {
                    // When the response is not modified, the cached row is used, or an empty Club
                    // if the row is absent.
                    club = getClubSync(id)
                }
                // Photos are read back from the database, so both branches return stored photos.
                FullClub(club, getClubPhotos(club))
            }
            .handleThreads()

    private fun getClubPhotos(club: Club) =
            try {
                photoDao.queryBuilder().where()
                    .eq("ownerType", Photo.OwnerType.CLUB).and()
                    .eq("ownerId", club.id)
                    .query()
            } catch (e: SQLException) {
                // An SQL failure gives an empty photo list instead of an error.
                e.printStackTrace()
                emptyList()
            }

    private fun getClubsFromDbSync(): List<Club> =
        try {
            // Rows are ordered by position descending, and rows with a null title are excluded.
            clubDao.queryBuilder()
                .orderBy("position", false)
                .where()
                .isNotNull("title")
                .query()
        } catch (e: SQLException) {
            throw RuntimeException(e)
        }

    private fun saveToDbSync(clubs: List<ClubJson>): List<Club> {
        // Clearing and inserting run inside DatabaseUtils.callInTransaction.
        return DatabaseUtils.callInTransaction {
            // Deletes all clubs and club-owned photos, so clubs missing from the response
            // disappear locally.
            clearClubData()
            // The returned list is sorted by sortKeyOne then sortKeyTwo, which differs from the
            // position order used when reading from the database.
            clubs.map {
                val club = DtoMapper.createClub(it)
                clubDao.createOrUpdate(club)
                // Null photos from the server are saved as nothing.
                savePhotos(club, it.photos ?: emptyList())
                return@map club
            }.sortedWith(compareBy(Club::sortKeyOne, Club::sortKeyTwo))
        }
    }

    private fun clearClubData() {
        db.clear(Club::class.java)
        photoDao.deleteBuilder().run {
            where().eq("ownerType", Photo.OwnerType.CLUB)
            delete()
        }
    }

    private fun clearClubPhoto(club: Club) {
        try {
            photoDao.deleteBuilder().run {
                where().eq("ownerType", Photo.OwnerType.CLUB).and().eq("ownerId", club.id)
                delete()
            }
        } catch (e: SQLException) {
            // The error is only logged, and the caller continues.
            LogHelper.e("DB", "clear photo error", e)
        }
    }

    private fun savePhotos(club: Club, jsonPhotos: List<ClubJson.ClubPhotoJson>?) = photoDao.run {
        // A null list saves nothing. Photos are created, never updated, so callers clear old ones
        // first.
        jsonPhotos?.forEach { create(DtoMapper.createPhoto(club.id, it)) }
    }

    /**
     * Checks idExists first and returns an empty Club when the id is absent.
     */
    private fun getClubSync(id: Long) = if (clubDao.idExists(id)) clubDao.queryForId(id) else Club()

    // Prizes are cached as JSON in the serialized model row with id 4
    private fun savePrizesSync(prizes: List<PrizeJson>) = db.serializedModelDao.run {
        // The row is created when it is missing, and each save overwrites the whole list.
        val model = queryForId(4L) ?: SerializedModel().apply {
            id = 4L
        }
        model.data = Gson().toJson(prizes)
        createOrUpdate(model)
    }

    private fun getPrizesSync(): List<PrizeJson> = db.serializedModelDao.queryForId(4L)?.run {
        // A missing row or null data gives an empty list.
        data?.run { Gson().fromJson<List<PrizeJson>>(data, object : TypeToken<List<PrizeJson>>() {}.type) } ?: emptyList()
    } ?: emptyList()

    override fun getPrizes(): Observable<List<Prize>> = serverApi.getClubPrizes(defaultPrefs.id).map {
        // The default club id is read when getPrizes is called. A modified response with a null
        // result caches an empty list, which clears the stored prizes.
        val prizesJson: List<PrizeJson> = if (it.isResourceModified) {
            val json =  it.result ?: emptyList()
            savePrizesSync(json)
            json
        } else getPrizesSync()
        prizesJson.map { prizeJson -> DtoMapper.createPrize(prizeJson) }
    }.handleThreads()

    override fun getClubLoad(clubId: Long): Observable<Pair<String, Int>> =
        serverApi.getClubById(clubId)
            .map { (it.result?.currentLoad ?: "") to (it.result?.loadSpelling ?: 0) }
            .handleThreads()
}
